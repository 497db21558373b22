/*
 * Registration. It checks the phone and password fields, sends them on a worker thread and reads
 * the reply from ZhuCeData in handleMessage. After a successful registration, the confirm button
 * of a dialog opens the login screen and closes this one.
 */
package com.cy.sports.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.cy.sports.R;
import com.cy.sports.base.BaseActivity;
import com.cy.sports.data.ZhuCeData;
import com.cy.sports.entity.ZhuCe;
import com.cy.sports.http.ARequest;
import com.cy.sports.util.SDUtil;

/**
 * 注册帐号
 */
public class LoginZActivity extends BaseActivity implements View.OnClickListener,Handler.Callback {
	private static final String TAG = LoginZActivity.class.getSimpleName();
    private TextView t_zc;
    private EditText e_phone,e_password;
	public static Handler handler;
	private Handler myHandler;
	ProgressDialog dialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginz);
        setActionBar("注册帐号", true);
		e_phone=(EditText)findViewById(R.id.e_phone);
		e_password=(EditText)findViewById(R.id.e_password);
		t_zc=(TextView)findViewById(R.id.t_zc);
		t_zc.setOnClickListener(this);
		handler = myHandler = new Handler(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.t_zc:
	  final String phone=e_phone.getText().toString().trim();
	  final String password=e_password.getText().toString().trim();
	  // Both fields must be non-empty, or else "请重新输入" is shown. The trimmed password must be 6 to
	  // 20 characters long: "abc12" (5) is rejected, while "abc123" (6) goes on to the request.
	  if(SDUtil.strNotEmpty(phone)&&SDUtil.strNotEmpty(password)){
		  if(password.length()<6||password.length()>20){
			  SDUtil.alertShow(LoginZActivity.this, "密码设置错误！");
		  }else{
   	        dialog= new ProgressDialog(this);
	        dialog.setMessage("正在加载");
	        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	        dialog.show();
	        new Thread(){
	        	public void run(){
   	      	        ARequest.zhuce(LoginZActivity.this,phone,password);
   	      	        dialog.dismiss();
   	            }
   	        }.start();
		   }
	  }else{
		  SDUtil.alertShow(LoginZActivity.this, "请重新输入！");
	  }
			break;
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch(msg.what){
	   case 1:
		   ZhuCe zhuce=ZhuCeData.getZhuCe();
		   int z=zhuce.getReport();
		   // Report 0 means success, 1 means the user is already registered and 2 means the
		   // password was rejected. Any other value shows nothing.
		   if(z==0){
	        	// The move to the login screen waits for the user to tap OK; it doesn't happen as
	        	// soon as the reply arrives.
	        	AlertView mAlertViewExt = new AlertView("提示", "注册成功", null, new String[]{"确定"}, null, LoginZActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
	                @Override
	                public void onItemClick(Object o, int position) {
	        			Intent intent = new Intent(LoginZActivity.this, LoginTActivity.class);
	    				startActivity(intent);
	    				finish();
	                }
	            });
	             mAlertViewExt.show();
				
		   }else if(z==1){
				SDUtil.alertShow(LoginZActivity.this, "用户已被注册！");
		   }else if(z==2){
				SDUtil.alertShow(LoginZActivity.this, "密码设置错误！");
		   }
	    	break;	
	    }
		return false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		handler = SDUtil.releaseHandler(handler, myHandler);
	}
}
