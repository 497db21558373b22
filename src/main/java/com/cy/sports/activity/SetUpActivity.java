/*
 * Shows the activity_setup layout with a fixed action bar title and has no other behaviour.
 */
package com.cy.sports.activity;

import android.os.Bundle;

import com.cy.sports.R;
import com.cy.sports.base.BaseActivity;

public class SetUpActivity extends BaseActivity {
   

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);
        setActionBar("组队报名",true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
