package com.cy.sports.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cy.sports.R;
import com.cy.sports.adapter.TouPAdapter;
import com.cy.sports.base.BaseActivity;
import com.cy.sports.entity.Order;
import com.cy.sports.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 我要投票
 */
public class TouPiaoActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private List<Order> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_qd);
        setActionBar("我要投票", true);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        initData();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerView.setAdapter(new TouPAdapter(list, this));
    }

    private void initData() {
        list = new ArrayList<Order>();
        list.add(new Order(null, 0, null,0,null,null,0,0));
        list.add(new Order(null, 0, null,0,null,null,0,0));
    }
}
