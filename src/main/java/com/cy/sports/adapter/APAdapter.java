/*
 * Renders one row per Order, but only the row count comes from the list. Binding fills in no text.
 * It only sets the l_ap layout to open SaiShiJSActivity when tapped. The holder looks up its views
 * once, when it is created, so binding does no view searches.
 */
package com.cy.sports.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cy.sports.R;
import com.cy.sports.activity.SaiShiJSActivity;
import com.cy.sports.entity.Order;

import java.util.List;

public class APAdapter extends RecyclerView.Adapter<APAdapter.AViewHolder> {

    private List<Order> list;
    private Context context;

    public APAdapter(List<Order> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public AViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.fragment_ap_item, viewGroup, false);
        AViewHolder avh = new AViewHolder(v);
        return avh;
    }

    @Override
    public void onBindViewHolder(AViewHolder apViewHolder, int i) {
        // A new listener is made on each bind and replaces the one a recycled holder carried. The
        // Intent has no extras, so every row opens the same screen in the same state.
        apViewHolder.l_ap.setOnClickListener(new View.OnClickListener() {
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
        TextView tv_dui1, tv_dui2, tv_time, tv_space, tv_state;
        LinearLayout l_ap;

        /**
         * Runs once per inflated row; findViewById returns null for an id the layout lacks.
         */
        public AViewHolder(View itemView) {
            super(itemView);
            tv_dui1 = (TextView) itemView.findViewById(R.id.tv_dui1);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_space = (TextView) itemView.findViewById(R.id.tv_space);
            tv_state = (TextView) itemView.findViewById(R.id.tv_state);
            l_ap = (LinearLayout) itemView.findViewById(R.id.l_ap);
        }
    }

}
