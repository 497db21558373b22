/*
 * An OrderListActivity screen with a fixed title; the base class builds the list, and
 * JiaoYiAdapter is given its two rows and this screen.
 */
package com.cy.sports.activity;

import android.support.v7.widget.RecyclerView;

import com.cy.sports.adapter.JiaoYiAdapter;
import com.cy.sports.base.OrderListActivity;
import com.cy.sports.entity.Order;

import java.util.List;

/**
 * 使用记录
 */
public class ShiYongJiLuActivity extends OrderListActivity {

    @Override
    protected String title() {
        return "使用记录";
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<Order> list) {
        return new JiaoYiAdapter(list, this);
    }
}
