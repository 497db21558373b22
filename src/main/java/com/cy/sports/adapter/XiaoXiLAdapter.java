/*
 * Lists one fragment_xiao_xi_l_item row per Order in a RecyclerView, and tapping anywhere on a
 * row's rl_xiao_xi_l layout starts XiaoXiXQActivity. The Intent carries no extras, so every row
 * opens the same screen whatever its Order.
 */
package com.cy.sports.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cy.sports.R;
import com.cy.sports.activity.XiaoXiXQActivity;
import com.cy.sports.entity.Order;

import java.util.List;

public class XiaoXiLAdapter extends RecyclerView.Adapter<XiaoXiLAdapter.AViewHolder>{

    private List<Order> list;
    private Context context;


    public XiaoXiLAdapter(List<Order> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public AViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).
                inflate(R.layout.fragment_xiao_xi_l_item, viewGroup, false);
        AViewHolder viewHolder = new AViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AViewHolder xiaoXiLViewHolder, int position) {
        // The listener is reattached on each bind, so a recycled holder always has exactly one
        // listener.
        xiaoXiLViewHolder.rl_xiao_xi_l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As with any startActivity call without FLAG_ACTIVITY_NEW_TASK, context needs to
                // be an Activity for this to launch.
                Intent intent = new Intent(context, XiaoXiXQActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class AViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout rl_xiao_xi_l;

        public AViewHolder(View itemView) {
            super(itemView);
            rl_xiao_xi_l = (RelativeLayout) itemView.findViewById(R.id.rl_xiao_xi_l);

        }
    }

}
