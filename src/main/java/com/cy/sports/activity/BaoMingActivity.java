package com.cy.sports.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cy.sports.R;
import com.cy.sports.adapter.BMAdapter;
import com.cy.sports.base.BaseActivity;
import com.cy.sports.entity.Order;
import com.cy.sports.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 报名
 */
public class BaoMingActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private List<Order> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_qd);
        setActionBar(getResources().getString(R.string.title2), true);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        initData();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerView.setAdapter(new BMAdapter(list, this));
    }

    private void initData() {
        list = new ArrayList<Order>();
        list.add(new Order(null, 0, null,0,null,null,0,0));
        list.add(new Order(null, 0, null,0,null,null,0,0));
    }
}
