/*
 * Displays the static coin explanation layout under a titled action bar, with no data loading or
 * input handling.
 */
package com.cy.sports.activity;

import android.os.Bundle;

import com.cy.sports.R;
import com.cy.sports.base.BaseActivity;

/**
 * 潮币说明
 */
public class ChaoBiShuoMingActivity extends BaseActivity  {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chao_bi_sm);
        setActionBar("潮币说明", true);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
