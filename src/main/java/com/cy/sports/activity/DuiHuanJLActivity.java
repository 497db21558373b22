/*
 * Shows the exchange-record list from a local list of two Order rows whose fields are all null or
 * zero, with divider and spacing decorations. A Handler is created and published through the
 * static field, but handleMessage ignores every code, so incoming messages change nothing on
 * screen.
 */
package com.cy.sports.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cy.sports.R;
import com.cy.sports.adapter.DuiHuanAdapter;
import com.cy.sports.base.BaseActivity;
import com.cy.sports.entity.Order;
import com.cy.sports.util.SDUtil;
import com.cy.sports.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换记录
 */
public class DuiHuanJLActivity extends BaseActivity implements View.OnClickListener, Handler.Callback {

    public static Handler handler;
    private Handler myHandler;
    private RecyclerView recyclerView;
    private List<Order> list;
    private DuiHuanAdapter duiHuanAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_qd);
        setActionBar("兑换记录", true);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // initData has to run first, because the adapter below is built from list.
        initData();
        duiHuanAdapter=new DuiHuanAdapter(list, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // Adds 10 px above every row but the first, in addition to the divider.
        recyclerView.addItemDecoration(new SpacesItemDecoration(10));
        recyclerView.setAdapter(duiHuanAdapter);

        // Set after the adapter is attached; onDestroy passes it to SDUtil.releaseHandler.
        handler = myHandler = new Handler(this);

    }
    private void initData() {
        list=new ArrayList<Order>();
        // Each Order gets null or zero for all eight arguments, and two rows are shown.
        list.add(new Order(null, 0, null,0,null,null,0,0));
        list.add(new Order(null, 0, null,0,null,null,0,0));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler = SDUtil.releaseHandler(handler, myHandler);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }


    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Position 0 keeps no top offset; with space 10, rows 1 and 2 each get ten pixels
            // above them.
            if(parent.getChildPosition(view) != 0)
                outRect.top = space;

        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            default:
                break;
        }
        // Returning false lets the Handler's default handling run too.
        return false;
    }
}
