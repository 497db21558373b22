/*
 * The entry screen, which lets the user choose between account login and registration and asks the
 * server for its version at start. Message 1 is read as the version reply: the string from
 * VersionData is parsed to an int and compared with the installed version code. Message 2 closes
 * this screen, and LoginTActivity sends it after a successful login.
 */
package com.cy.sports.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.cy.sports.R;
import com.cy.sports.base.BaseActivity;
import com.cy.sports.data.VersionData;
import com.cy.sports.http.ARequest;
import com.cy.sports.util.SDUtil;

/**
 * 登录选择
 */
public class LoginFActivity extends BaseActivity implements View.OnClickListener,Handler.Callback {
	private static final String TAG = LoginFActivity.class.getSimpleName();
	private TextView tv_l,tv_z;
	private RelativeLayout login_layout;
	private RelativeLayout rl_qq;
	private RelativeLayout rl_wb;
	public static Handler handler;
	private Handler myHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loginf);
		setActionBar("潮约", false);
		tv_l=(TextView)findViewById(R.id.tv_l);
		tv_z=(TextView)findViewById(R.id.tv_z);
		login_layout=(RelativeLayout)findViewById(R.id.login_layout);
		rl_qq=(RelativeLayout)findViewById(R.id.rl_qq);
		rl_wb=(RelativeLayout)findViewById(R.id.rl_wb);
		tv_l.setOnClickListener(this);
		tv_z.setOnClickListener(this);
		login_layout.setOnClickListener(this);
		rl_qq.setOnClickListener(this);
		rl_wb.setOnClickListener(this);
		handler = myHandler = new Handler(this);
        // Issued directly from onCreate, not from a worker thread as the login and register
        // screens do it.
        ARequest.versions(this);
	}

	@Override
	public void onDestroy(){
		super.onDestroy();
		handler = SDUtil.releaseHandler(handler, myHandler);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.tv_l:
			Intent intent = new Intent(LoginFActivity.this, LoginTActivity.class);
			startActivity(intent);
			break;
		case R.id.tv_z:
			Intent intent1 = new Intent(LoginFActivity.this, LoginZActivity.class);
			startActivity(intent1);
			break;
		case R.id.login_layout:
			SDUtil.alertShow(LoginFActivity.this, "功能暂未开放！");
			break;
		case R.id.rl_qq:
			SDUtil.alertShow(LoginFActivity.this, "功能暂未开放！");
			break;
		case R.id.rl_wb:
			SDUtil.alertShow(LoginFActivity.this, "功能暂未开放！");
			break;
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch(msg.what){
	    case 1:
			// Integer.parseInt throws NumberFormatException if the version string is not a plain
			// integer.
			int sCode=Integer.parseInt(VersionData.getVersion().getVersions());
			isUpdate(sCode);
	    	break;	
		case 2:
			finish();
			break;
		}
		return false;
	}

	/**
	 * 是否更新
	 */
	public void isUpdate(int serviceCode){
		int versionCode= SDUtil.getVersionCode(this);
		if(serviceCode>versionCode){
			 AlertView mAlertViewExt = new AlertView("更新提示", "版本已升级，请在应用宝平台上进行更新！", null, new String[]{"退出"}, null, LoginFActivity.this, AlertView.Style.Alert,new OnItemClickListener() {
	                @Override
	                public void onItemClick(Object o, int position) {
	                	System.exit(0);
	                }
	            });
			mAlertViewExt.show();
		}else if(serviceCode==versionCode) {

		}else if(serviceCode<versionCode){
			SDUtil.alertShow(LoginFActivity.this, "版本错误！");
		}
		
	}
}
