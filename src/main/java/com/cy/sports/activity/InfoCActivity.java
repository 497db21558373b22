/*
 * A profile screen with two active rows. The region text opens a city picker and writes the chosen
 * result back into itself. The avatar row opens an action sheet offering camera or album, and the
 * activity itself is registered as that sheet's item and dismiss listener.
 */
package com.cy.sports.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.airsaid.pickerviewlibrary.CityPickerView;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.cy.sports.R;
import com.cy.sports.base.BaseActivity;
import com.cy.sports.util.SDUtil;

public class InfoCActivity extends BaseActivity implements View.OnClickListener,Handler.Callback,OnItemClickListener,OnDismissListener{
	private TableRow tr_tx;
	private AlertView mAlertView;
	private TextView info_difang;
	/**
	 * Static so that other code can post to it, though handleMessage acts on no message kind.
	 */
	public static Handler handler;
	private Handler myHandler;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_c);
        setActionBar(getResources().getString(R.string.gr1), true);
		info_difang=(TextView) findViewById(R.id.info_difang);
		tr_tx=(TableRow) findViewById(R.id.tr_tx);
		info_difang.setOnClickListener(this);
		tr_tx.setOnClickListener(this);
		handler = myHandler = new Handler(this);
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch(msg.what){

		}
		return false;
	}
	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK&&event.getRepeatCount()==0){
            // While an action sheet is open, the first back press closes it and is consumed
            // instead of leaving the screen. Repeated key events skip this check.
            if(mAlertView!=null&&mAlertView.isShowing()){
                mAlertView.dismiss();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        handler = SDUtil.releaseHandler(handler, myHandler);
    }

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.info_difang:
			CityPickerView mCityPickerView=new CityPickerView(this);
            mCityPickerView.setOnCitySelectListener(new CityPickerView.OnCitySelectListener() {
                @Override
                public void onCitySelect(String result) {
                     info_difang.setText(result);
                }
            });
            mCityPickerView.show();
			break;
		case R.id.tr_tx:
			 // Kept in a field so that onKeyDown can dismiss it; each tap on the row builds a new
			 // sheet.
			 mAlertView = new AlertView("选择照片来源",null,"取消",null, new String[]{"拍照", "从手机相册选择"},this, AlertView.Style.ActionSheet, this);
		     mAlertView.show();
			break;
		}
	}

	@Override
	public void onDismiss(Object o) {
		
	}

	@Override
	public void onItemClick(Object o, int position) {
		
	}

}
