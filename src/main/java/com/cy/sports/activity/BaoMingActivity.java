/*
 * One of the OrderListActivity screens: its title comes from the string resource title2, and
 * BMAdapter is handed the two Order rows the base class builds, together with this activity.
 */
package com.cy.sports.activity;

import android.support.v7.widget.RecyclerView;

import com.cy.sports.R;
import com.cy.sports.adapter.BMAdapter;
import com.cy.sports.base.OrderListActivity;
import com.cy.sports.entity.Order;

import java.util.List;

/**
 * 报名
 */
public class BaoMingActivity extends OrderListActivity {

    @Override
    protected String title() {
        return getResources().getString(R.string.title2);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<Order> list) {
        return new BMAdapter(list, this);
    }
}
