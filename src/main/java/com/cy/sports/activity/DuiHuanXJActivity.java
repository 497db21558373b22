/*
 * Shows the cash exchange screen, whose only wired control is the tv_dhjl text that opens the
 * exchange-record list.
 */
package com.cy.sports.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cy.sports.R;
import com.cy.sports.base.BaseActivity;

/**
 * 兑换现金
 */
public class DuiHuanXJActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_dhjl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dui_huan_xj);
        setActionBar("兑换现金", true);
        tv_dhjl=(TextView)findViewById(R.id.tv_dhjl);
        tv_dhjl.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Any id other than tv_dhjl is ignored.
        switch (v.getId()) {
            case R.id.tv_dhjl:
                // Opens DuiHuanJLActivity with no extras, and that screen builds its own rows.
                Intent intent = new Intent(DuiHuanXJActivity.this,DuiHuanJLActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
