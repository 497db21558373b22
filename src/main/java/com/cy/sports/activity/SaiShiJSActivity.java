/*
 * Match details page. init fills the text views from the cached DetailsData.getDetails(), then
 * checks on a background thread whether the logged-in user has enrolled. handleMessage with what 1
 * reads BmCheckData and relabels tv_enlist, and tapping tv_enlist opens EnlistActivity. The static
 * handler is set in onCreate and passed to SDUtil.releaseHandler in onDestroy.
 */
package com.cy.sports.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import com.cy.sports.R;
import com.cy.sports.base.BaseActivity;
import com.cy.sports.data.BmCheckData;
import com.cy.sports.data.DengLuData;
import com.cy.sports.data.DetailsData;
import com.cy.sports.entity.Details;
import com.cy.sports.http.ARequest;
import com.cy.sports.util.SDUtil;

public class SaiShiJSActivity extends BaseActivity implements View.OnClickListener,Handler.Callback {
	public static Handler handler;
	private Handler myHandler;
	
	private TextView tv_enlist,t_js,t_bme,t_bsk,t_xq,t_cd,t_zb,t_bmp,t_jl;
	private TextView tt1,tt2,tt3;
	ProgressDialog dialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_saishi_js);
		setActionBar("赛事详情",true);
		tv_enlist=(TextView)findViewById(R.id.tv_enlist);
		t_js=(TextView)findViewById(R.id.t_js);
		t_bme=(TextView)findViewById(R.id.t_bme);
		t_bsk=(TextView)findViewById(R.id.t_bsk);
		t_xq=(TextView)findViewById(R.id.t_xq);
		t_cd=(TextView)findViewById(R.id.t_cd);
		t_zb=(TextView)findViewById(R.id.t_zb);
		t_bmp=(TextView)findViewById(R.id.t_bmp);
		t_jl=(TextView)findViewById(R.id.t_jl);
		tt1=(TextView)findViewById(R.id.tt1);
		tt2=(TextView)findViewById(R.id.tt2);
		tt3=(TextView)findViewById(R.id.tt3);
		// Turns on fake bold for the three heading views through their paints, with no change to
		// the font.
		TextPaint tp1=tt1.getPaint();  
		tp1.setFakeBoldText(true);
		TextPaint tp2=tt2.getPaint();
		tp2.setFakeBoldText(true);
		TextPaint tp3=tt3.getPaint();  
		tp3.setFakeBoldText(true);
		tv_enlist.setOnClickListener(this);
		handler=myHandler=new Handler(this);
		init();
	}

	private void init()
	{
		Details d=DetailsData.getDetails();
		// When no details are cached, the fields keep their layout text, but the enrollment check
		// below still runs.
		if(d!=null)
		{
			t_js.setText(d.getIntroduce());
			// The two time fields are formatted through SDUtil.times, not shown raw.
			t_bme.setText(SDUtil.times(d.getBm_end()));
			t_bsk.setText(SDUtil.times(d.getBs_start()));
			t_xq.setText(d.getSchool());
			t_cd.setText(d.getPlace());
			t_zb.setText(d.getGroup());
			// getNum returns an int, so it is converted to a string; setText(int) would treat the
			// number as a resource id.
			t_bmp.setText(Integer.toString(d.getNum()));
			t_jl.setText(d.getReward());
		}
		dialog=new ProgressDialog(this);
		dialog.setMessage("正在加载");
		dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		dialog.show();
		new Thread()
		{
			public void run() {
				// Requires DengLuData.getDengLu() to be non-null, meaning a logged-in user;
				// handler is already set in onCreate before init runs.
				ARequest.bmCheck(SaiShiJSActivity.this,DengLuData.getDengLu().getUser_id());
				dialog.dismiss();
			};
		}.start();	
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_enlist:
				Intent intent=new Intent(this,EnlistActivity.class);
			    startActivity(intent);
				break;
			default:
				break;
		}
		
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		handler = SDUtil.releaseHandler(handler, myHandler);
	}

	@Override
	public boolean handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 1:
			// Report 0 and report 1 each set their own label; any other value leaves the button
			// text as it was.
			if(BmCheckData.getBmCheck().getReport()==0)
			{
				tv_enlist.setText("已报名");
			}else if(BmCheckData.getBmCheck().getReport()==1)
			{
				tv_enlist.setText("个人报名");
			}
			
			break;

		default:
			break;
		}
		return false;
	}
}
