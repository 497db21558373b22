/*
 * Presents the coin screen as three tappable rows, each launching its own activity: explanation,
 * usage record and cash exchange. onCreate binds one shared click listener, the activity itself,
 * to all three rows, and onClick picks the target screen by view id.
 */
package com.cy.sports.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.cy.sports.R;
import com.cy.sports.base.BaseActivity;

/**
 * 潮币
 */
public class ChaoBiActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rl_sm;
    private RelativeLayout rl_jl;
    private RelativeLayout rl_xj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chao_bi);
        setActionBar("潮币", true);
        rl_sm = (RelativeLayout)findViewById(R.id.rl_sm);
        rl_jl = (RelativeLayout)findViewById(R.id.rl_jl);
        rl_xj = (RelativeLayout)findViewById(R.id.rl_xj);

        // Registering the activity for all three rows lets a single switch in onClick handle the
        // routing.
        rl_sm.setOnClickListener(this);
        rl_jl.setOnClickListener(this);
        rl_xj.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Ids other than the three rows match no case and start nothing.
        switch (v.getId()) {
            case R.id.rl_sm:
                Intent intent = new Intent(ChaoBiActivity.this,ChaoBiShuoMingActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_jl:
                Intent intent1 = new Intent(ChaoBiActivity.this,ShiYongJiLuActivity.class);
                startActivity(intent1);
                break;
            case R.id.rl_xj:
                Intent intent2 = new Intent(ChaoBiActivity.this,DuiHuanXJActivity.class);
                startActivity(intent2);
                break;

        }
    }
}
