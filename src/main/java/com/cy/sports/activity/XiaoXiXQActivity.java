/*
 * An OrderListActivity screen with a fixed title whose two rows are drawn by XiaoXiXQAdapter; in
 * AdaptersTest a XiaoXiLAdapter row opens it.
 */
package com.cy.sports.activity;

import android.support.v7.widget.RecyclerView;

import com.cy.sports.adapter.XiaoXiXQAdapter;
import com.cy.sports.base.OrderListActivity;
import com.cy.sports.entity.Order;

import java.util.List;

/**
 * 消息详情
 */
public class XiaoXiXQActivity extends OrderListActivity {

    @Override
    protected String title() {
        return "消息详情";
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<Order> list) {
        return new XiaoXiXQAdapter(list, this);
    }
}
