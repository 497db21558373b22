/*
 * Turns a list of Order objects into RecyclerView rows, one adapter_ding_dan_item row per list
 * entry. onCreateViewHolder inflates the row, and AViewHolder looks up its five views once.
 * onBindViewHolder then fills them from string and drawable resources plus fixed text, reading
 * nothing from the Order at that position. Only the list's size is used, so the row count follows
 * whatever list the constructor received.
 */
package com.cy.sports.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cy.sports.R;
import com.cy.sports.entity.Order;

import java.util.List;

public class DingDanAdapter extends RecyclerView.Adapter<DingDanAdapter.AViewHolder>{

    private List<Order> list;
    private Context context;


    public DingDanAdapter(List<Order> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public AViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).
                inflate(R.layout.adapter_ding_dan_item, viewGroup, false);
        AViewHolder viewHolder = new AViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AViewHolder dingDanViewHolder, int position) {
        // Every row gets the same picture, and the order number is one fixed string appended to
        // the order_txt3 label.
        dingDanViewHolder.img_pic.setImageDrawable(context.getResources().getDrawable(R.drawable.a0v));
        dingDanViewHolder.tv_id.setText(context.getResources().getString(R.string.order_txt3)+"SH201612161520194364");
        // The state text depends only on position: row 0 shows order_txt4 and every later row
        // shows gr19, so a list of three orders gives one order_txt4 row and two gr19 rows.
        if (position==0){
            dingDanViewHolder.tv_state.setText(context.getResources().getString(R.string.order_txt4));
        }else{
            dingDanViewHolder.tv_state.setText(context.getResources().getString(R.string.gr19));
        }
        // The total line joins order_txt6, the count 1, order_txt7 and a fixed amount, in that
        // order.
        dingDanViewHolder.tv_total.setText(context.getResources().getString(R.string.order_txt6)+"1"
                +context.getResources().getString(R.string.order_txt7)+"100潮币");
        dingDanViewHolder.tv_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caching the five views here means binding a recycled row doesn't search the view tree again.
     */
    static class AViewHolder extends RecyclerView.ViewHolder{

        ImageView img_pic;
        TextView tv_id;
        TextView tv_state;
        TextView tv_total;
        TextView tv_payment;

        public AViewHolder(View itemView) {
            super(itemView);

            img_pic = (ImageView) itemView.findViewById(R.id.img_pic);
            tv_id = (TextView) itemView.findViewById(R.id.tv_id);
            tv_state = (TextView) itemView.findViewById(R.id.tv_state);
            tv_total = (TextView) itemView.findViewById(R.id.tv_total);
            tv_payment = (TextView) itemView.findViewById(R.id.tv_payment);

        }
    }

}
