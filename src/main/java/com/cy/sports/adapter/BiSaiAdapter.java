/*
 * Inflates fragment_bs_item for each row and keeps one RelativeLayout reference per holder, looked
 * up once when the holder is built. Binding attaches a new listener each time a holder is reused,
 * replacing the previous one.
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
import com.cy.sports.activity.SaiShiJSActivity;
import com.cy.sports.entity.Order;

import java.util.List;

/**
 * Each row's rl_ss opens SaiShiJSActivity with no extras. The list sets only the row count.
 */
public class BiSaiAdapter extends RecyclerView.Adapter<BiSaiAdapter.AViewHolder> {

    private List<Order> list;
    private Context context;

    public BiSaiAdapter(List<Order> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public AViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.fragment_bs_item, viewGroup, false);
        AViewHolder avh = new AViewHolder(v);
        return avh;
    }

    @Override
    public void onBindViewHolder(AViewHolder biSaiViewHolder, int i) {
        // The Context given at construction builds the Intent and also starts the activity.
        // Because startActivity is called on it directly, it must be a Context that can start
        // activities without extra flags, such as the hosting Activity.
        biSaiViewHolder.rl_ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SaiShiJSActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return list.size();
    }

    static class AViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_ss;

        public AViewHolder(View itemView) {
            super(itemView);
            rl_ss = (RelativeLayout) itemView.findViewById(R.id.rl_ss);
        }
    }

}
