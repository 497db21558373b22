/*
 * Turns a list of Order entries into fragment_sl_item rows, each with two text labels chosen by
 * position, and opens ShuangPinActivity when the first label is tapped. The Order values are never
 * read; only the list's size decides how many rows appear.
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
import com.cy.sports.activity.ShuangPinActivity;
import com.cy.sports.entity.Order;

import java.util.List;

public class ShopLeiAdapter extends RecyclerView.Adapter<ShopLeiAdapter.AViewHolder>{

    private List<Order> list;
    private Context context;


    public ShopLeiAdapter(List<Order> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public AViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).
                inflate(R.layout.fragment_sl_item, viewGroup, false);
        AViewHolder viewHolder = new AViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AViewHolder shopLeiViewHolder, final int position) {
        // Position 1 shows 手环 and 耳机, the others the layout's 球鞋 and 球衣.
        if (position==1){
            shopLeiViewHolder.tv_w1.setText("手环");
            shopLeiViewHolder.tv_w2.setText("耳机");
        } else {
            shopLeiViewHolder.tv_w1.setText("球鞋");
            shopLeiViewHolder.tv_w2.setText("球衣");
        }
        // Only tv_w1 gets a listener, and the Intent carries no extras, so both label sets open
        // the same screen.
        shopLeiViewHolder.tv_w1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ShuangPinActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class AViewHolder extends RecyclerView.ViewHolder{

        TextView tv_w1;
        TextView tv_w2;

        public AViewHolder(View itemView) {
            super(itemView);

            tv_w1 = (TextView) itemView.findViewById(R.id.tv_w1);
            tv_w2 = (TextView) itemView.findViewById(R.id.tv_w2);
        }
    }

}
