/*
 * Gives a RecyclerView one fragment_qd_item row per Order, and a tap on a row's l_qd container
 * opens QiuDuiActivity. Nothing from the Order is shown or passed along, so every row leads to the
 * same screen with no extras.
 */
package com.cy.sports.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cy.sports.R;
import com.cy.sports.activity.QiuDuiActivity;
import com.cy.sports.entity.Order;

import java.util.List;

public class QDAdapter extends RecyclerView.Adapter<QDAdapter.AViewHolder>{

    private List<Order> list;
    private Context context;


    public QDAdapter(List<Order> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public AViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).
                inflate(R.layout.fragment_qd_item, viewGroup, false);
        AViewHolder viewHolder = new AViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AViewHolder qdViewHolder, int position) {
        // A fresh listener is set on every bind, replacing any listener left on a recycled holder.
        qdViewHolder.l_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // context must be an Activity here, since startActivity from any other kind of
                // context needs FLAG_ACTIVITY_NEW_TASK, which this Intent doesn't set.
                Intent intent = new Intent(context, QiuDuiActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class AViewHolder extends RecyclerView.ViewHolder{

        LinearLayout l_qd;

        public AViewHolder(View itemView) {
            super(itemView);
            l_qd = (LinearLayout) itemView.findViewById(R.id.l_qd);

        }
    }

}
