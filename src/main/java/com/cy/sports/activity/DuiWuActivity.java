/*
 * Shows the activity_duiwu layout, titled from the bm_t23 string resource, and publishes a Handler
 * through a static field. Neither onClick nor handleMessage acts on any id or message code, so the
 * screen only displays its layout.
 */
package com.cy.sports.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.cy.sports.R;
import com.cy.sports.base.BaseActivity;
import com.cy.sports.util.SDUtil;

public class DuiWuActivity extends BaseActivity implements View.OnClickListener, Handler.Callback {

    public static Handler handler;
    private Handler myHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duiwu);
        setActionBar(getResources().getString(R.string.bm_t23), true);
        // The static and instance fields point to the same Handler; onDestroy passes both to
        // SDUtil.releaseHandler and stores its result back in the static field.
        handler = myHandler = new Handler(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler = SDUtil.releaseHandler(handler, myHandler);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            default:
                break;
        }
        return false;
    }
}
