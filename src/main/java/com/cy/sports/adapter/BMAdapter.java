/*
 * Shows one row per Order. Every row has the same fixed title and date text, and the title opens
 * SaiShiJSActivity. The list only supplies its size; binding never reads the Order at a position.
 */
package com.cy.sports.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cy.sports.R;
import com.cy.sports.activity.SaiShiJSActivity;
import com.cy.sports.entity.Order;

import java.util.List;

public class BMAdapter extends RecyclerView.Adapter<BMAdapter.AViewHolder> {

    private List<Order> list;
    private Context context;

    public BMAdapter(List<Order> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public AViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.fragment_bm_item, viewGroup, false);
        AViewHolder avh = new AViewHolder(v);
        return avh;
    }

    @Override
    public void onBindViewHolder(AViewHolder bmViewHolder, int i) {
        // These fixed strings are written on every bind, so each row shows the same text whatever
        // Order sits at that position.
        bmViewHolder.tv_title.setText("广州大学第一届男子篮球赛（5V5）");
        bmViewHolder.tv_date.setText("2017年5月21日 至 2017年5月31日");

        // Only the title view gets a listener; the date text does not react to taps. The Intent
        // has no extras.
        bmViewHolder.tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SaiShiJSActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class AViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_date;

        public AViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
        }
    }

}
