/*
 * Feeds a list of Order items to a RecyclerView, with one row per list element. Each row is
 * inflated from the same item layout, and the holder keeps only the root view.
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

public class XiaoXiXQAdapter extends RecyclerView.Adapter<XiaoXiXQAdapter.AViewHolder>{

    private Context context;

    private List<Order> list;

    public XiaoXiXQAdapter(List<Order> list,Context context){
        this.list = list;
        this.context = context;
    }
    @Override
    public AViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets the RecyclerView attach the row itself while the parent still
        // supplies the layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_xiao_xi_xq_item,parent,false);
        AViewHolder holder = new AViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(AViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null, and its size alone sets the row
        // count.
        return list.size();
    }

    static class AViewHolder extends RecyclerView.ViewHolder{

        public AViewHolder(View itemView) {
            super(itemView);
        }
    }
}
