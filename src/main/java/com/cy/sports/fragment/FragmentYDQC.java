/*
 * Combines an auto-playing image banner with a two-column grid of fourteen Order items.
 * onActivityCreated first configures the RollPagerView with a play delay of 3000, an animation
 * duration of 500, BannerAdapter and a yellow and white dot hint. It then builds the grid:
 * initData fills list, BAdapter receives it, and a GridLayoutManager with span count 2 lays the
 * items out with SpacesItemDecoration(3) spacing. BannerAdapter supplies one ImageView per
 * drawable in its array.
 */
package com.cy.sports.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cy.sports.R;
import com.cy.sports.adapter.BAdapter;
import com.cy.sports.entity.Order;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;

import java.util.ArrayList;
import java.util.List;

public class FragmentYDQC extends Fragment {
    private List<Order> list;
    private RollPagerView mRollViewPager;
    private RecyclerView mRecyclerView;
    private BAdapter mAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ydqc_item, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // 轮播图
        mRollViewPager = (RollPagerView) getView().findViewById(R.id.ydqc_view_pager);
        //设置播放时间间隔
        mRollViewPager.setPlayDelay(3000);
        //设置动画时长
        mRollViewPager.setAnimationDurtion(500);
        //设置适配器
        mRollViewPager.setAdapter(new BannerAdapter());
        //设置圆点指示器颜色
        mRollViewPager.setHintView(new ColorPointHintView(getActivity(), Color.YELLOW, Color.WHITE));


        // The lookup runs inside this fragment's own inflated fragment_ydqc_item, so the id is
        // matched within that layout only.
        mRecyclerView = (RecyclerView) getView().findViewById(R.id.scxp_recyclerView);
        // list has to be filled before BAdapter is constructed on the next call, otherwise the
        // adapter would be given null.
        initData();
        //初始化数据适配器
        mAdapter = new BAdapter(list, getActivity());

        // setHasFixedSize tells RecyclerView that changes to the content do not change its own
        // size, so it can skip a full layout pass when items change.
        mRecyclerView.setHasFixedSize(true);

        // With span count 2, positions 0 and 1 form the first row, 2 and 3 the second, and so on,
        // giving seven rows for the fourteen items.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        mRecyclerView.addItemDecoration(new SpacesItemDecoration(3));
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
            // With space 3, two side-by-side items are 6 pixels apart (right 3 plus left 3), and
            // rows are 3 apart from the bottom offset alone. Position 0 also gets top 3, while
            // position 1 in the same row gets none.
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            // Add top margin only for the first item to avoid double space between items
            if (parent.getChildPosition(view) == 0)
                outRect.top = space;
        }
    }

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


    private class BannerAdapter extends StaticPagerAdapter {
        /**
         * The array order sets the page order. getCount reads the array length, so adding a
         * drawable here adds a page with no other change.
         */
        private int[] imgs = {
                R.drawable.ah1,
                R.drawable.ah2
        };

        @Override
        public View getView(ViewGroup container, int position) {
            // A new ImageView is built on every call and fills the page with CENTER_CROP. position
            // stays within 0 to imgs.length - 1 because getCount bounds it.
            ImageView view = new ImageView(container.getContext());
            view.setImageResource(imgs[position]);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public int getCount() {
            return imgs.length;
        }
    }

}
