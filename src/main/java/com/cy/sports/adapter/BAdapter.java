/*
 * Makes one identical row per Order from the shang_cheng_l1 layout. Each row has an l_quan layout
 * that shows an alert through SDUtil when tapped. getItemViewType returns the constant TWO_ITEM
 * for every position, and onCreateViewHolder ignores the type, so every holder is a TwoViewHolder.
 */
package com.cy.sports.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cy.sports.R;
import com.cy.sports.entity.Order;
import com.cy.sports.util.SDUtil;

import java.util.List;

public class BAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Order> list;
    private Context context;
    /**
     * The one view type this adapter reports; getItemViewType returns it for every position.
     */
    public static final int TWO_ITEM = 2;

    public BAdapter(List<Order> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View v = mInflater.inflate(R.layout.shang_cheng_l1, viewGroup, false);
        RecyclerView.ViewHolder holder = new TwoViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((TwoViewHolder) holder).l_quan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same message is shown for every row; the position is not used.
                SDUtil.alertShow(context, "功能暂未开放！");
            }
        });
    }


    /**
     * Every position reports TWO_ITEM, so RecyclerView keeps all recycled rows in one pool.
     */
    @Override
    public int getItemViewType(int position) {
        return TWO_ITEM;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class TwoViewHolder extends RecyclerView.ViewHolder {
        LinearLayout l_quan;

        public TwoViewHolder(View itemView) {
            super(itemView);
            l_quan = (LinearLayout) itemView.findViewById(R.id.l_quan);
        }
    }


}
