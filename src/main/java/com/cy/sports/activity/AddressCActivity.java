/*
 * Shows a selectable list of shipping-address rows and a button that opens the new-address screen.
 * onCreate fills a local list with five identical TodaySale entries and hands it to ADAdapter. It
 * then restores any saved selection into that adapter and attaches it to the drag-select
 * RecyclerView inside a SwipeToLoadLayout. Row clicks come back through onClick(int) and toggle
 * that row's selection. onSaveInstanceState writes the selection into the bundle that the next
 * onCreate restores from.
 */
package com.cy.sports.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.afollestad.dragselectrecyclerview.DragSelectRecyclerView;
import com.afollestad.dragselectrecyclerview.DragSelectRecyclerViewAdapter;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.cy.sports.R;
import com.cy.sports.adapter.ADAdapter;
import com.cy.sports.base.BaseActivity;
import com.cy.sports.entity.TodaySale;
import com.cy.sports.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址
 */
public class AddressCActivity extends BaseActivity implements ADAdapter.ClickListener, DragSelectRecyclerViewAdapter.SelectionListener {

    private DragSelectRecyclerView dsRecyclerView;
    /**
     * Besides the rows, the adapter holds the selection, which is the only state this activity
     * puts into the saved bundle.
     */
    private ADAdapter cAdapter;
    private List<TodaySale> mList;
    private SwipeToLoadLayout swipeToLoadLayout;
    private TextView tv_xin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_c);
        setActionBar("收货地址", true);
        swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        dsRecyclerView = (DragSelectRecyclerView ) findViewById(R.id.swipe_target);
        dsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<TodaySale>();
        // Five copies of the same entry, each with id 0, text from R.string.text1 and the values
        // 1.0 and 0.5, so every row looks alike.
        for(int i=0;i<5;i++){
            mList.add(new TodaySale(0, getResources().getString(R.string.text1), 1d, 0.5d));
        }
        cAdapter = new ADAdapter(mList, this, this);
        cAdapter.setSelectionListener(this);
        // Runs after the listener is set and before the adapter is attached, so the first layout
        // already shows the restored selections; savedInstanceState is null on a fresh start.
        cAdapter.restoreInstanceState(savedInstanceState);
        dsRecyclerView.setAdapter(cAdapter);
        dsRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // mList is not changed here, so the same five rows are redrawn and the refresh
                // spinner is cleared at once.
                cAdapter.notifyDataSetChanged();
                swipeToLoadLayout.setRefreshing(false);
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Same as refresh: the unchanged rows are redrawn and the load-more indicator ends
                // straight away.
                cAdapter.notifyDataSetChanged();
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
        tv_xin = (TextView) findViewById(R.id.tv_xin);
        tv_xin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launched with plain startActivity, so no result comes back to this screen.
                Intent intent = new Intent(AddressCActivity.this,NewAddressCActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the adapter's selection in the same bundle that onCreate later receives, so
        // selections survive recreation such as rotation.
        cAdapter.saveInstanceState(outState);
    }

    @Override
    public void onClick(int index) {
        // index is the row position reported by ADAdapter; toggling it flips that row between
        // selected and unselected.
        cAdapter.toggleSelected(index);

    }

    /**
     * Receives the new count of selected rows during a drag; nothing here uses it.
     */
    @Override
    public void onDragSelectionChanged(int count) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
