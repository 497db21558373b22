/*
 * An OrderListActivity screen with a fixed title; TouPAdapter gets the base class's two rows of
 * null and 0 and this activity.
 */
package com.cy.sports.activity;

import android.support.v7.widget.RecyclerView;

import com.cy.sports.adapter.TouPAdapter;
import com.cy.sports.base.OrderListActivity;
import com.cy.sports.entity.Order;

import java.util.List;

/**
 * 我要投票
 */
public class TouPiaoActivity extends OrderListActivity {

    @Override
    protected String title() {
        return "我要投票";
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<Order> list) {
        return new TouPAdapter(list, this);
    }
}
