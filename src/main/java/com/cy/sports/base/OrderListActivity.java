/*
 * A template for list screens. onCreate inflates fragment_qd, asks the subclass for title() and
 * adapter(list), and then sets up a vertical RecyclerView with a DividerItemDecoration. Both hooks
 * run inside this onCreate, so a subclass must not make them depend on state it sets up later.
 */
package com.cy.sports.base;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cy.sports.R;
import com.cy.sports.entity.Order;
import com.cy.sports.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled list screen: two Order rows, made the way DuiHuanJLActivity makes its own, in the
 * adapter that the subclass gives.
 */
public abstract class OrderListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_qd);
        setActionBar(title(), true);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The list always holds exactly two Orders built from null and 0; nothing is loaded from
        // the server.
        List<Order> list = new ArrayList<Order>();
        list.add(new Order(null, 0, null,0,null,null,0,0));
        list.add(new Order(null, 0, null,0,null,null,0,0));
        // A RecyclerView lays out nothing without a layout manager, which is why it is set before
        // the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter(list));
    }

    protected abstract String title();

    protected abstract RecyclerView.Adapter<?> adapter(List<Order> list);
}
