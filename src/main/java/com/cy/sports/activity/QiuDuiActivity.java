/*
 * An OrderListActivity screen with a fixed title whose two rows go to QiuYAdapter; in AdaptersTest
 * a QDAdapter row opens it.
 */
package com.cy.sports.activity;

import android.support.v7.widget.RecyclerView;

import com.cy.sports.adapter.QiuYAdapter;
import com.cy.sports.base.OrderListActivity;
import com.cy.sports.entity.Order;

import java.util.List;

/**
 * 球队
 */
public class QiuDuiActivity extends OrderListActivity {

    @Override
    protected String title() {
        return "球队";
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<Order> list) {
        return new QiuYAdapter(list, this);
    }
}
