/*
 * Shows a match sign-up form for the current user, and either submits a new sign-up or cancels an
 * existing one. Which one depends on the report code of the BmCheck that BmCheckData holds when
 * the screen is created. Report 0 fills and locks the form from that record and turns the button
 * into a cancel action; report 1 leaves the form editable for a new sign-up. Picking a team from
 * DetailsData's team list sets dwid and the member count, and a sign-up can't be sent until dwid
 * is set. Requests run on worker threads, and the shared handler treats message 1 as a sign-up
 * result and message 2 as a cancel result.
 */
package com.cy.sports.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.cy.sports.R;
import com.cy.sports.base.BaseActivity;
import com.cy.sports.data.BaoMingData;
import com.cy.sports.data.BmCheckData;
import com.cy.sports.data.CancelBMData;
import com.cy.sports.data.DengLuData;
import com.cy.sports.data.DetailsData;
import com.cy.sports.entity.BmCheck;
import com.cy.sports.http.ARequest;
import com.cy.sports.util.SDUtil;

/**
 * 比赛报名
 */
public class EnlistActivity extends BaseActivity implements Handler.Callback{
	/**
	 * Static so that code outside this activity can post results to it; onDestroy hands it to
	 * SDUtil.releaseHandler.
	 */
	public static Handler handler;
	private Handler myHandler;
	private BmCheck bmc;
	private TextView tv_bd,t_dw,t_rs,t_bm;
	private EditText e_name,e_sex,e_school,e_phone;
	/**
	 * Id of the team chosen in the picker. It stays null until a team is picked, and that blocks
	 * the sign-up branch of the button.
	 */
	private String dwid;
	ProgressDialog dialog;
	private TableRow tr_dw;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enlist);
    	bmc=BmCheckData.getBmCheck();
        t_bm=(TextView) findViewById(R.id.t_bm);
        t_dw=(TextView) findViewById(R.id.t_dw);
        t_rs=(TextView) findViewById(R.id.t_rs);
        e_name=(EditText) findViewById(R.id.e_name);
        e_sex=(EditText) findViewById(R.id.e_sex);
        e_phone=(EditText) findViewById(R.id.e_phone);
        e_school=(EditText) findViewById(R.id.e_school);
        tr_dw=(TableRow) findViewById(R.id.tr_dw);
        handler = myHandler = new Handler(this);
        // Report 0 gives the "已报名" title, a filled and locked form and a red cancel button. Report
        // 1 gives an editable form and a sign-up button. Any other value only sets the title, and
        // the button keeps its layout text.
        if(bmc.getReport()==0){
        	setActionBar("已报名", true);
            init();
            t_bm.setText("取消报名");
            t_bm.setBackgroundColor(getResources().getColor(R.color.red));
        }else if(bmc.getReport()==1){
        	setActionBar("个人报名", true);
        	t_bm.setText("报名");
        }else{
        	setActionBar("个人报名", true);
        }
        tv_bd=(TextView) findViewById(R.id.tv_bd);
        tv_bd.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SDUtil.alertShow(EnlistActivity.this, "功能暂未开放！");
			}
		});
        
        tr_dw.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Builds the picker items from the team names in list order, so a picker position
				// equals a list index.
				final String duis[]= new String[DetailsData.getDuiWuList().size()];
	    		for(int l=0;l<DetailsData.getDuiWuList().size();l++){
	    	      	   duis[l]=DetailsData.getDuiWuList().get(l).getRanks_name();
	    	        }
	    	        AlertView mAlertView = new AlertView(null, null, null, null, duis, EnlistActivity.this, AlertView.Style.Alert,new OnItemClickListener(){
				         @Override
				         public void onItemClick(Object o,int position) {
				        	 t_dw.setText(duis[position]);
				        	 // Finds the chosen team by name, not by position. The loop doesn't
				        	 // stop at the first match, so if two teams share a name the last one
				        	 // sets dwid and the count.
				        	 for(int l=0;l<DetailsData.getDuiWuList().size();l++){
				        		if(DetailsData.getDuiWuList().get(l).getRanks_name().equals(duis[position])){
				        	    	dwid=DetailsData.getDuiWuList().get(l).getRanks_id();
				       	    	    t_rs.setText(DetailsData.getDuiWuList().get(l).getRanks_num());
				        	    }
				            }
				       }
				    });
			     mAlertView.show();
			}
		});
        
        t_bm.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The report code is read at click time from the same bmc object that onCreate
				// fetched.
				if(bmc.getReport()==0){
					dialog= new ProgressDialog(EnlistActivity.this);
		            dialog.setMessage("正在加载");
		            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		            dialog.show();
		            new Thread(){
		              public void run(){
		      	        // The cancel request runs off the UI thread, and the spinner is dismissed
		      	        // once the call returns.
		      	        ARequest.cancelbm(EnlistActivity.this,DengLuData.getDengLu().getUser_id());
		      	        dialog.dismiss();
		              }
		            }.start();
				}else if(bmc.getReport()==1){
					final	String name=e_name.getText().toString().trim();
					final	String sex=e_sex.getText().toString().trim();
					final	String phone=e_phone.getText().toString().trim();
					final	String school=e_school.getText().toString().trim();
					// Name, phone and team are required and checked in that order, so only the
					// first missing one is reported. Sex and school may be empty.
					if(!SDUtil.strNotEmpty(name)){
						SDUtil.alertShow(EnlistActivity.this, "请填写姓名！");
					}else if(!SDUtil.strNotEmpty(phone)){
						SDUtil.alertShow(EnlistActivity.this, "请填写手机号码！");
					}else if(!SDUtil.strNotEmpty(dwid)){
						SDUtil.alertShow(EnlistActivity.this, "请选择队伍！");
					}else{
						dialog= new ProgressDialog(EnlistActivity.this);
						dialog.setMessage("正在加载");
						dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
						dialog.show();
						new Thread(){
							public void run(){
								ARequest.bm(EnlistActivity.this,DetailsData.getDetails().getMatch_id(),DengLuData.getDengLu().getUser_id(),dwid,name,sex,phone,school);
								dialog.dismiss();
							}
						}.start();
					}
				}
			}
		});
	}
    
    //根据情况显示个人信息
    public void init(){
    	// Copies the existing sign-up into the form and makes the text fields non-focusable so
    	// they can't be edited. It is called only when the report code is 0.
    	e_name.setText(bmc.getName());
    	e_sex.setText(bmc.getSex());
    	e_phone.setText(bmc.getPhone());
    	e_school.setText(bmc.getMschool());
    	t_dw.setText(bmc.getRanks_name());
        // The sign-up record keeps the member count as an int, so it is turned into text here.
        t_rs.setText(Integer.toString(bmc.getRanks_num()));
    	e_name.setFocusable(false);
    	e_sex.setFocusable(false);
    	e_phone.setFocusable(false);
    	e_school.setFocusable(false);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        handler = SDUtil.releaseHandler(handler, myHandler);
    }

	@Override
	public boolean handleMessage(Message msg) {
		// Sign-up codes are 0 success, 1 team full, 2 failure and 3 already signed up. Cancel
		// codes are 0 success and 1 failure. Any other code shows nothing. Returning false lets
		// the Handler's own handleMessage run as well.
		switch(msg.what){
		case 1:
			if(BaoMingData.getBaoMing().getReport()==0){
				SDUtil.alertShow(EnlistActivity.this, "报名成功！");
			}else if(BaoMingData.getBaoMing().getReport()==1){
				SDUtil.alertShow(EnlistActivity.this, "队伍人数已满！");
			}else if(BaoMingData.getBaoMing().getReport()==2){
				SDUtil.alertShow(EnlistActivity.this, "报名失败！");
			}else if(BaoMingData.getBaoMing().getReport()==3){
				SDUtil.alertShow(EnlistActivity.this, "您已报名！");
			}
			break;
		case 2:
			if(CancelBMData.getCancelBM().getReport()==0){
				SDUtil.alertShow(EnlistActivity.this, "取消成功！");
			}else if(CancelBMData.getCancelBM().getReport()==1){
				SDUtil.alertShow(EnlistActivity.this, "取消失败！");
			}
			break;
		}
		return false;
	}

}
