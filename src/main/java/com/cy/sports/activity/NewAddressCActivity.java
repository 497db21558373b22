/*
 * Lets the user set a city for a new address: tapping the tr_cs row opens a CityPickerView, and
 * the chosen city string is written into tv_new_address. It also inflates the new_ad_main options
 * menu.
 */
package com.cy.sports.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.airsaid.pickerviewlibrary.CityPickerView;
import com.cy.sports.R;
import com.cy.sports.base.BaseActivity;

public class NewAddressCActivity extends BaseActivity
{
	private TableRow tr_cs;
	private TextView tv_new_address;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_address_c);
		setActionBar(getResources().getString(R.string.di_zhi_txt1), true);
		tr_cs=(TableRow)findViewById(R.id.tr_cs);
		tv_new_address=(TextView)findViewById(R.id.tv_new_address);
		tr_cs.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				// A new picker is built on each tap; its listener writes the selected city text
				// straight into the address field, replacing any earlier choice.
				CityPickerView mCityPickerView = new CityPickerView(NewAddressCActivity.this);
				mCityPickerView.setOnCitySelectListener(new CityPickerView.OnCitySelectListener()
				{
					
					@Override
					public void onCitySelect(String city)
					{
						tv_new_address.setText(city);
					}
				});
			
				mCityPickerView.show();
			}
		});
		
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.new_ad_main, menu);
		// Returning true is what makes the inflated menu appear.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

}
