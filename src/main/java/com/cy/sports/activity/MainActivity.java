/*
 * Hosts four fragments in one container and swaps between them when a tab row is clicked, with a
 * two-press back key to exit. The arrays fragments, imageViews and textViews are parallel and
 * indexed by tab position, and currentTabIndex records which entry is visible and highlighted.
 * initView adds all four fragments and shows only tab 0. onTabClicked maps the clicked row to a
 * new index, sets the action bar title, hides the old fragment, shows the new one, and moves the
 * highlight before storing the new index.
 */
package com.cy.sports.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cy.sports.R;
import com.cy.sports.base.BaseActivity;
import com.cy.sports.fragment.FragmentFour;
import com.cy.sports.fragment.FragmentSaiShi;
import com.cy.sports.fragment.FragmentThree;
import com.cy.sports.fragment.FragmentFive;

public class MainActivity extends BaseActivity
{
	/**
	 * Indexed by tab position, in the same order as imageViews and textViews, so one index selects
	 * a fragment and its icon and label together.
	 */
	private Fragment[] fragments;
	private FragmentSaiShi fSaiShi;
	private FragmentFive fFive;
	private FragmentThree fThree;
	private FragmentFour fFour;
	private ImageView[]imageViews;
	private TextView[]textViews;

	protected static final String TAG="MainActivity";
	/**
	 * Tab picked by the latest click; an unmatched view id leaves it at its previous value, which
	 * equals currentTabIndex, so no fragment swap happens.
	 */
	private int index;
	/**
	 * Starts at 0, matching the fragment shown and the icon selected in initView.
	 */
	private int currentTabIndex;
	/**
	 * Time in ms of the last back press that showed the toast; it starts at 0, so the first press
	 * always shows the toast instead of finishing.
	 */
	private long mExitTime;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		setActionBar("潮约",false);
		initView();
		
		
	}
	private void initView()
	{
		fSaiShi=new FragmentSaiShi();
		fFive=new FragmentFive();
		fThree=new FragmentThree();
		fFour=new FragmentFour();
		// Array order is the tab index (0 is fSaiShi, then fFive, fThree, fFour); imageViews and
		// textViews must follow the same order.
		fragments=new Fragment[]{fSaiShi,fFive,fThree,fFour};
		imageViews=new ImageView[4];
		imageViews[0]=(ImageView)findViewById(R.id.iv_five);
		imageViews[1]=(ImageView)findViewById(R.id.iv_two);
		imageViews[2]=(ImageView)findViewById(R.id.iv_three);
		imageViews[3]=(ImageView)findViewById(R.id.iv_four);
		// Selects the first icon up front so the highlight matches the fragment shown below.
		imageViews[0].setSelected(true);
		
		textViews=new TextView[4];
		textViews[0]=(TextView)findViewById(R.id.tv_text_five);
		textViews[1]=(TextView)findViewById(R.id.tv_text_two);
		textViews[2]=(TextView)findViewById(R.id.tv_text_three);
		textViews[3]=(TextView)findViewById(R.id.tv_text_four);
		textViews[0].setTextColor(0xff45c01a);
		
		// All four fragments are added up front and only fSaiShi is shown, which matches
		// currentTabIndex starting at 0.
		getSupportFragmentManager().
		beginTransaction().
		add(R.id.rl_fragment_container, fSaiShi).
		add(R.id.rl_fragment_container, fFive).
		add(R.id.rl_fragment_container, fThree).
		add(R.id.rl_fragment_container, fFour).
		hide(fFive).
		hide(fThree).
		hide(fFour).
		show(fSaiShi).
		commit();
		
	}
	public void onTabClicked(View v)
	{
	
		switch (v.getId())
		{
		case R.id.rl_five:
			index=0;
			setActionBar(getResources().getString(R.string.title7),false);
			break;
		case R.id.rl_two:
			index=1;
			setActionBar(getResources().getString(R.string.title2),false);
			break;
		case R.id.rl_three:
			index=2;
			setActionBar(getResources().getString(R.string.sc_t1),false);
			break;
		case R.id.rl_four:
			index=3;
			setActionBar(getResources().getString(R.string.title4),false);
			break;
		default:
			break;
		}
	    
		// A fragment transaction runs only when the tab changes; clicking the current tab just
		// reapplies the same highlight.
		if(currentTabIndex!=index)
		{
			FragmentTransaction ft=getSupportFragmentManager().beginTransaction();
			ft.hide(fragments[currentTabIndex]);
			// initView already added every fragment, so this add runs only if one is no longer
			// attached, and it avoids adding a fragment twice.
			if (!fragments[index].isAdded())
			{
				ft.add(R.id.rl_fragment_container, fragments[index]);
			}
			ft.show(fragments[index]).commit();
		}
		// The old tab is cleared before the new one is set, so clicking the same tab still ends
		// selected. Example: current 1, click rl_three gives index 2, icon 1 cleared, icon 2
		// selected, currentTabIndex becomes 2.
		imageViews[currentTabIndex].setSelected(false);
		imageViews[index].setSelected(true);
		textViews[currentTabIndex].setTextColor(getResources().getColor(R.color.black));
		textViews[index].setTextColor(getResources().getColor(R.color.red));
		currentTabIndex=index;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK)

		{
			// Example: mExitTime 0, press at 10000 ms shows the toast and stores 10000; press at
			// 11500 gives 1500, not over 2000, so finish runs; a press at 12500 would show the
			// toast again.
			if(System.currentTimeMillis()-mExitTime > 2000){

				Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
				mExitTime = System.currentTimeMillis();

			} else {
				finish();
			}
			// Returning true consumes every back press, so the default back handling never runs
			// here.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
