/*
 * Fills a vertical list with fourteen Order items and shows them through BAdapter in a
 * RecyclerView. onCreateView inflates the layout. onActivityCreated then finds the RecyclerView,
 * builds the list in initData, hands it to the adapter, sets a LinearLayoutManager and adds two
 * item decorations before attaching the adapter. The inner SpacesItemDecoration puts a fixed gap
 * above every item except the first.
 */
package com.cy.sports.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cy.sports.R;
import com.cy.sports.adapter.BAdapter;
import com.cy.sports.entity.Order;
import com.cy.sports.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛车详解
 * 查看更多
 * 使用recyclerView
 */

public class FragmentSCXP extends Fragment {

    private List<Order> list;

    private RecyclerView mRecyclerView;
    private BAdapter mAdapter;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scxp_item, container, false);
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRecyclerView = (RecyclerView) getView().findViewById(R.id.scxp_recyclerView);
        // initData has to run before the adapter is built, because list is passed to BAdapter; if
        // it ran later, the adapter would receive null.
        initData();
        //初始化数据适配器
        mAdapter = new BAdapter(list, getActivity());
        //创建线性布局
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.HORIZONTAL)); // 添加分隔线
        // Both decorations stay attached, and RecyclerView combines the offsets of every
        // decoration it holds. Rect offsets are in pixels, so 10 means 10 pixels.
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(10));

        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 设置列表项之间的间隔
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Position 0 gets no top offset. With space 10, the first item sits flush at the top
            // and items 1 to 13 each get 10 pixels above them.
            if (parent.getChildPosition(view) != 0) {
                outRect.top = space;
            }
        }
    }



    /**
     * Replaces list with a new ArrayList of fourteen Order objects, each built with null and zero
     * arguments. Calling it again drops the previous list.
     */
    private void initData() {
        list = new ArrayList<Order>();
        list.add(new Order(null, 0, null, 0, null, null, 0, 0));
        list.add(new Order(null, 0, null, 0, null, null, 0, 0));
        list.add(new Order(null, 0, null, 0, null, null, 0, 0));
        list.add(new Order(null, 0, null, 0, null, null, 0, 0));
        list.add(new Order(null, 0, null, 0, null, null, 0, 0));
        list.add(new Order(null, 0, null, 0, null, null, 0, 0));
        list.add(new Order(null, 0, null, 0, null, null, 0, 0));
        list.add(new Order(null, 0, null, 0, null, null, 0, 0));
        list.add(new Order(null, 0, null, 0, null, null, 0, 0));
        list.add(new Order(null, 0, null, 0, null, null, 0, 0));
        list.add(new Order(null, 0, null, 0, null, null, 0, 0));
        list.add(new Order(null, 0, null, 0, null, null, 0, 0));
        list.add(new Order(null, 0, null, 0, null, null, 0, 0));
        list.add(new Order(null, 0, null, 0, null, null, 0, 0));

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }



}
