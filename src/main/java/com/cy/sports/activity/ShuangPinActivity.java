/*
 * A screen that holds no data of its own; AdaptersTest opens it from a ShopLeiAdapter row and
 * checks its action-bar title.
 */
package com.cy.sports.activity;

import android.os.Bundle;

import com.cy.sports.R;
import com.cy.sports.base.BaseActivity;

/**
 * 商品
 */
public class ShuangPinActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout and title.
        setContentView(R.layout.activity_shuang_pin);
        setActionBar("商品", true);
    }

}
