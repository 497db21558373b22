/*
 * Match home screen for the MatchList passed as the "match" extra, whose title becomes the action
 * bar title. Tapping ff_bm requests that match's details on a background thread, and handleMessage
 * with what 1 then opens SaiShiJSActivity. ff_ap and l_tp show an alert, and l_zb opens
 * DayBaoActivity. A two-image banner plays on its own. The static handler is set in onCreate and
 * passed to SDUtil.releaseHandler in onDestroy.
 */
package com.cy.sports.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cy.sports.R;
import com.cy.sports.base.BaseActivity;
import com.cy.sports.entity.MatchList;
import com.cy.sports.http.ARequest;
import com.cy.sports.util.SDUtil;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;

public class SaiShiActivity extends BaseActivity implements View.OnClickListener,Handler.Callback {
	public static Handler handler;
	private Handler myHandler;

	private LinearLayout ff_bm,ff_ap,l_tp,l_zb;
	private MatchList ts;
	
	private RollPagerView mRollViewPager;
	ProgressDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_five);
		// The extra must be a MatchList: its title is used right away, and its match id is used
		// later in onClick.
		ts=(MatchList) getIntent().getSerializableExtra("match");
		setActionBar(ts.getTitle(),true);
		ff_bm=(LinearLayout)findViewById(R.id.ff_bm);
		ff_ap=(LinearLayout)findViewById(R.id.ff_ap);
		l_tp=(LinearLayout)findViewById(R.id.l_tp);
		l_zb=(LinearLayout)findViewById(R.id.l_zb);
		ff_bm.setOnClickListener(this);
		ff_ap.setOnClickListener(this);
		l_tp.setOnClickListener(this);
		l_zb.setOnClickListener(this);
		mRollViewPager = (RollPagerView) findViewById(R.id.bs_view_pager);
		// Pages advance every 3000 ms, with a 500 ms transition.
		mRollViewPager.setPlayDelay(3000);
		mRollViewPager.setAnimationDurtion(500);
		mRollViewPager.setAdapter(new BannerAdapter());
		mRollViewPager.setHintView(new ColorPointHintView(this, Color.YELLOW, Color.WHITE));
		// Set last, so the handler is published only after every view it may touch is bound.
		handler=myHandler=new Handler(this);
	}

	@Override
	public boolean handleMessage(Message msg)
	{
		switch (msg.what)
		{
		// what 1 opens the details screen, which reads DetailsData in its own init, so the details
		// request should finish before this message is sent.
		case 1:
			Intent intent=new Intent(SaiShiActivity.this,SaiShiJSActivity.class);
			startActivity(intent);
			break;

		default:
			break;
		}
		return false;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ff_bm:
				dialog=new ProgressDialog(this);
				dialog.setMessage("正在加载");
				dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				dialog.show();
				new Thread()
				{
					public void run() {
						// Sends the current match's id; the dialog shown before start is dismissed
						// when this call returns.
						ARequest.details(SaiShiActivity.this,ts.getMatch_id());
						dialog.dismiss();
					};
				}.start();	
				break;
			case R.id.ff_ap:
				SDUtil.alertShow(SaiShiActivity.this, "功能暂未开放！");
				break;
			case R.id.l_tp:
				SDUtil.alertShow(SaiShiActivity.this, "功能暂未开放！");
				break;
			case R.id.l_zb:
				Intent intent3=new Intent(this,DayBaoActivity.class);
				startActivity(intent3);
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

	private class BannerAdapter extends StaticPagerAdapter
	{
		/**
		 * Array order is banner page order, and getCount returns its length, so the position
		 * passed to getView stays within range.
		 */
		private int[] imgs = {
				R.drawable.sp1, 
				R.drawable.sp2,
		};

		@Override
		public View getView(ViewGroup container, int position)
		{
			// A new full-size, center-cropped ImageView is built for each page from the drawable
			// at that position.
			ImageView view=new ImageView(container.getContext());
			view.setImageResource(imgs[position]);
			view.setScaleType(ImageView.ScaleType.CENTER_CROP);
			view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
			return view;
		}

		@Override
		public int getCount()
		{
			return imgs.length;
		}

	}
}
