/*
 * Shows the shopping cart as selectable rows in a drag-select RecyclerView wrapped in a
 * SwipeToLoadLayout. onCreate builds five identical TodaySale entries, gives them to
 * BuyCarAdapter, restores any saved selection and attaches the adapter. Row clicks return through
 * onClick(int) to toggle selection, and onSaveInstanceState stores that selection for the next
 * onCreate.
 */
package com.cy.sports.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.afollestad.dragselectrecyclerview.DragSelectRecyclerView;
import com.afollestad.dragselectrecyclerview.DragSelectRecyclerViewAdapter;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.cy.sports.R;
import com.cy.sports.adapter.BuyCarAdapter;
import com.cy.sports.base.BaseActivity;
import com.cy.sports.entity.TodaySale;
import com.cy.sports.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
public class BuyCarActivity extends BaseActivity implements BuyCarAdapter.ClickListener, DragSelectRecyclerViewAdapter.SelectionListener {

    private DragSelectRecyclerView dsRecyclerView;
    private BuyCarAdapter cAdapter;
    private List<TodaySale> mList;
    private SwipeToLoadLayout swipeToLoadLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_car);
        setActionBar("购物车", true);
        swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        dsRecyclerView = (DragSelectRecyclerView ) findViewById(R.id.swipe_target);
        dsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mList = new ArrayList<TodaySale>();
        // Five identical entries, each with id 0, text from R.string.text1 and the values 1.0 and
        // 0.5.
        for(int i=0;i<5;i++){
            mList.add(new TodaySale(0, getResources().getString(R.string.text1), 1d, 0.5d));
        }
        cAdapter = new BuyCarAdapter(mList, this, this);
        cAdapter.setSelectionListener(this);
        // Must come before setAdapter so the first draw already shows restored selections;
        // savedInstanceState is null on first launch.
        cAdapter.restoreInstanceState(savedInstanceState);
        dsRecyclerView.setAdapter(cAdapter);
        dsRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is not reloaded, so this only redraws the same rows and then hides the
                // refresh spinner.
                cAdapter.notifyDataSetChanged();
                swipeToLoadLayout.setRefreshing(false);
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Likewise ends load-more at once without adding any entries.
                cAdapter.notifyDataSetChanged();
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The selection goes into the bundle that onCreate restores from.
        cAdapter.saveInstanceState(outState);
    }

    @Override
    public void onClick(int index) {
        // Flips the selected state of the clicked row.
        cAdapter.toggleSelected(index);

    }

    @Override
    public void onDragSelectionChanged(int count) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
