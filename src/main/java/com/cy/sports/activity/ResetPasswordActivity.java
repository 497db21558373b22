/*
 * Checks the reset form and sends the reset request on a background thread through
 * ARequest.resetpw while a spinner dialog shows. handleMessage treats what 1 as a finished reset:
 * it reads ResetPWData and turns the report code into an alert. On success it opens LoginTActivity
 * and posts what 2 to that activity's handler. The static handler is set in onCreate and passed to
 * SDUtil.releaseHandler in onDestroy.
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
import com.cy.sports.data.ResetPWData;
import com.cy.sports.entity.ResetPW;
import com.cy.sports.http.ARequest;
import com.cy.sports.util.SDUtil;

public class ResetPasswordActivity extends BaseActivity implements View.OnClickListener,Handler.Callback
{
	private static final String TAG="ResetPasswordActivity";
	/**
	 * Static so code outside this activity can post to it; myHandler keeps this instance's own
	 * handler, so onDestroy can pass both to SDUtil.releaseHandler.
	 */
	public static Handler handler;
	private Handler myHandler;
	private EditText e_rp,e_p1,e_p2;
	private TextView t_reset;
	ProgressDialog dialog;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reset_p);
		setActionBar("重置密码",true);
		e_rp=(EditText)findViewById(R.id.e_rp);
		e_p1=(EditText)findViewById(R.id.e_p1);
		e_p2=(EditText)findViewById(R.id.e_p2);
		t_reset=(TextView)findViewById(R.id.t_reset);
		t_reset.setOnClickListener(this);
		handler=myHandler=new Handler(this);
	}
	
	
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.t_reset:
			final String p=e_rp.getText().toString().trim();
			final String w1=e_p1.getText().toString().trim();
			final String w2=e_p2.getText().toString().trim();
			int s1=w1.length();
			int s2=w2.length();
			// Checks run in order: any empty field, then length, then match. Example: w1 and w2
			// both "abc12" are equal but have length 5, so the length alert shows first.
			if(!SDUtil.strNotEmpty(p)||!SDUtil.strNotEmpty(w1)||!SDUtil.strNotEmpty(w2))
			{
				alertShow("请重新输入！");
			}else if(s1<6||s1>20||s2<6||s2>20) {
				alertShow("密码设置错误！");
				
			} else if(!w1.equals(w2))
			{
				alertShow("密码不匹配！");
				
			}else {
				dialog=new ProgressDialog(this);
				dialog.setMessage("正在加载");
				dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				dialog.show();
				// The request runs off the UI thread; the dialog is shown before the thread starts
				// and dismissed after the call returns.
				new Thread()
				{
					public void run() {
						ARequest.resetpw(ResetPasswordActivity.this,p,w1,w2);
						dialog.dismiss();
					};
				}.start();	
			}
			break;

		default:
			break;
		}
	}
	
	/**
	 * Shows a one-button alert with a no-op listener; it is used for every validation and failure
	 * message.
	 */
	public void alertShow(String str)
	{
		new AlertView("提示", str, null, new String[]{"确定" }, null, this, AlertView.Style.Alert, new OnItemClickListener()
		{
			@Override
			public void onItemClick(Object o, int position)
			{
			}
		}).show();
		
	}
	
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		handler = SDUtil.releaseHandler(handler, myHandler);
	}
	@Override
	public boolean handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 1:
			ResetPW rpw=ResetPWData.getResetPW();
			int report=rpw.getReport();
			// Report 0 is success, 1 and 2 each get their own message, and any other value gets
			// the generic failure alert.
			if(report==0)
			{
				new AlertView("提示", "重置成功", null, new String[]{"确定" }, null, this, AlertView.Style.Alert, new OnItemClickListener()
				{
					@Override
					public void onItemClick(Object o, int position)
					{
						// Order on confirm: start the login screen, post what 2 to
						// LoginTActivity.handler (which must already be set), then finish this
						// screen.
						Intent intent=new Intent(ResetPasswordActivity.this,LoginTActivity.class);
						startActivity(intent);
						Message msg=Message.obtain();
						msg.what=2;
						LoginTActivity.handler.sendMessage(msg);
						ResetPasswordActivity.this.finish();
					}
				}).show();
			}else if(report==1) {
				alertShow("用户名错误!");
				
			}else if(report==2) {
				alertShow("密码错误!");
				
			}else{
				alertShow("重置失败!");
				
			}
			
			break;

		default:
			break;
		}
		// Returning false lets the Handler's own handleMessage run after this callback.
		return false;
	}
}
