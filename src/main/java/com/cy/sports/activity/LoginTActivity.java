/*
 * Account login. It checks that both fields are non-empty, sends the credentials on a worker
 * thread and reads the reply from DengLuData in handleMessage. On report 0 it opens MainActivity,
 * tells LoginFActivity through its static handler to finish, and then finishes itself. Neither
 * login screen stays on the back stack after that.
 */
package com.cy.sports.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cy.sports.R;
import com.cy.sports.base.BaseActivity;
import com.cy.sports.data.DengLuData;
import com.cy.sports.entity.DengLu;
import com.cy.sports.http.ARequest;
import com.cy.sports.util.SDUtil;

/**
 * 帐号登录
 */
public class LoginTActivity extends BaseActivity implements View.OnClickListener,Handler.Callback {
	private static final String TAG = LoginTActivity.class.getSimpleName();
    private Button mLoginButton;
    private Button mLoginError;
    private Button mRegister;
    private TextView tv_dl;
	private EditText et_name,et_pass;
	private Button login_error;
	private LinearLayout l_sq;
	public static Handler handler;
	private Handler myHandler;
	ProgressDialog dialog;
    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logint);
        setActionBar("帐号登录", true);
		tv_dl=(TextView)findViewById(R.id.tv_dl);
		login_error=(Button)findViewById(R.id.login_error);
		l_sq=(LinearLayout)findViewById(R.id.l_sq);
		tv_dl.setOnClickListener(this);
		l_sq.setOnClickListener(this);
		login_error.setOnClickListener(this);
		handler = myHandler = new Handler(this);
		et_name=(EditText)findViewById(R.id.et_name);
		et_pass=(EditText)findViewById(R.id.et_pass);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.tv_dl:
			final String username=et_name.getText().toString().trim();
			final String password=et_pass.getText().toString().trim();
			// If either field is empty, the same message as for wrong credentials is shown and no
			// request is sent.
			if(SDUtil.strNotEmpty(username)&&SDUtil.strNotEmpty(password)){
				dialog= new ProgressDialog(this);
   	            dialog.setMessage("正在加载");
   	            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
   	            dialog.show();
   	            new Thread(){
   	              public void run(){
   	      	        ARequest.denglu(LoginTActivity.this,username,password);
   	      	        dialog.dismiss();
   	              }
   	            }.start();
			}else{
				SDUtil.alertShow(LoginTActivity.this, "用户名或密码错误！");
			}
			break;
		case R.id.login_error:
			Intent intent2 = new Intent(LoginTActivity.this, ResetPasswordActivity.class);
			startActivity(intent2);
			break;
		case R.id.l_sq:
			SDUtil.alertShow(LoginTActivity.this, "功能暂未开放！");
			break;
		}
	}

	@Override
	public void onDestroy(){
		super.onDestroy();
		handler = SDUtil.releaseHandler(handler, myHandler);
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch(msg.what){
		 case 1:
				DengLu denglu=DengLuData.getDengLu();
				int d=denglu.getReport();
				// Report 0 means success and 1 means bad credentials; any other value shows
				// nothing.
				if(d==0){
					Intent intent1 = new Intent(LoginTActivity.this, MainActivity.class);
					startActivity(intent1);
					Message msg1 = Message.obtain();
					msg1.what=2;
					// Message 2 makes LoginFActivity finish; this depends on its static handler
					// still pointing at a live instance.
					LoginFActivity.handler.sendMessage(msg1);
					finish();
				}else if(d==1) {
					SDUtil.alertShow(LoginTActivity.this, "用户名或密码错误！");
				}
	    	break;	
	    // Message 2 closes this screen, though nothing in this class sends it.
	    case 2:
	    	finish();
	    	break;
         }
		return false;
	}
}
