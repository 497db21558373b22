/*
 * Subclasses call setActionBar in onCreate after setContentView. The up arrow it turns on is
 * handled in onOptionsItemSelected by finishing the screen, and every other menu item falls
 * through to the default handling.
 */
package com.cy.sports.base;

import android.app.ActionBar;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;

/**
 * 所有页面的基类：标题栏的标题和返回键
 */
public class BaseActivity extends FragmentActivity {

    /**
     * Shows title on the action bar. With back, the up arrow is shown and closes this screen.
     */
    public void setActionBar(String title, boolean back) {
        // Needs a theme that has an action bar, because getActionBar() returns null otherwise.
        ActionBar actionBar = getActionBar();
        actionBar.setTitle(title);
        actionBar.setDisplayHomeAsUpEnabled(back);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
