/*
 * Supplies a RecyclerView with one fragment_dhjl_item row per Order in the given list.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder sets nothing, so each row shows
 * the layout as it is defined.
 */
package com.cy.sports.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cy.sports.R;
import com.cy.sports.entity.Order;

import java.util.List;

public class DuiHuanAdapter extends RecyclerView.Adapter<DuiHuanAdapter.AViewHolder>{

    private List<Order> list;
    private Context context;


    public DuiHuanAdapter(List<Order> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public AViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // parent while the RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(context).
                inflate(R.layout.fragment_dhjl_item, viewGroup, false);
        AViewHolder viewHolder = new AViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AViewHolder duiHuanViewHolder, int position) {

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class AViewHolder extends RecyclerView.ViewHolder{

        public AViewHolder(View itemView) {
            super(itemView);


        }
    }

}
