/*
 * Order confirmation screen. Tapping rl_b opens AddressCActivity, and tapping tv_lianxi shows an
 * action-sheet AlertView with one contact entry and a cancel button. The activity itself is the
 * click listener for the sheet; its item and dismiss callbacks are empty. A back press while the
 * sheet is open closes only the sheet.
 */
package com.cy.sports.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.cy.sports.R;
import com.cy.sports.base.BaseActivity;

public class OrderConfirmCActivity extends BaseActivity implements View.OnClickListener,OnItemClickListener,OnDismissListener
{
	private RelativeLayout rl_b;
	/**
	 * Stays null until tv_lianxi is first tapped and is replaced by a new sheet on each tap;
	 * onKeyDown checks it for null before use.
	 */
	private AlertView mAlertView;
	private TextView tv_queren,tv_lianxi;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_confirm_c);
		setActionBar(getResources().getString(R.string.order_txt23), true);
		rl_b=(RelativeLayout)findViewById(R.id.rl_b);
		tv_queren=(TextView)findViewById(R.id.tv_queren);
		tv_lianxi=(TextView)findViewById(R.id.tv_lianxi);
		
		tv_queren.setOnClickListener(this);
		rl_b.setOnClickListener(this);
		tv_lianxi.setOnClickListener(this);
		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// getRepeatCount()==0 limits this to the first press, so auto-repeat from a held back key
		// is ignored.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			//对话框是否显示
			if(mAlertView != null && mAlertView.isShowing()){
				mAlertView.dismiss();
				// Returning without calling super means this press only closes the sheet and the
				// activity is not finished.
				return false;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.rl_b:
			Intent intent=new Intent(this,AddressCActivity.class);
			startActivity(intent);
			break;
		case R.id.tv_lianxi:
			// The first this is the context and the last is the item-click listener, so choosing
			// an entry calls onItemClick on this activity.
			mAlertView = new AlertView(null, null,"取消", null, new String[]{"13000000000"},this, AlertView.Style.ActionSheet,this);
			mAlertView.show();
			break;

		default:
			break;
		}
	}
	@Override
	public void onItemClick(Object o, int position)
	{
		
	}
	@Override
	public void onDismiss(Object o)
	{
		
	}

}
