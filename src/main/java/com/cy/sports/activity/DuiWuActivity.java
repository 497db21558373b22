package com.cy.sports.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.cy.sports.R;
import com.cy.sports.base.BaseActivity;

/**
 * This activity only sets up its layout and title. Its click handler and message handler act on
 * nothing.
 */
public class DuiWuActivity extends BaseActivity implements View.OnClickListener, Handler.Callback {

    public static Handler handler;
    private Handler myHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duiwu);
        // The title is read from a string resource, unlike the other screens.
        setActionBar(getResources().getString(R.string.bm_t23), true);
        // Each new instance replaces the shared static handler.
        handler = myHandler = new Handler(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets go of this screen: its queued replies are dropped, and later ones reach no screen
        // unless a newer one has taken the field.
        myHandler.removeCallbacksAndMessages(null);
        if (handler == myHandler) handler = new Handler();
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
