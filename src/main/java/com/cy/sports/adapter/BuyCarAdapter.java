/*
 * Draws a checkbox row for each TodaySale from adapter_buy_car_item. Each checkbox matches the
 * drag-select selection that the DragSelectRecyclerViewAdapter base class tracks by position. The
 * adapter also serves as the checkbox click listener. Binding tags the checkbox with its position,
 * and onClick reads that tag and passes it to the ClickListener.
 */
package com.cy.sports.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.afollestad.dragselectrecyclerview.DragSelectRecyclerViewAdapter;
import com.cy.sports.R;
import com.cy.sports.entity.TodaySale;

import java.util.List;

public class BuyCarAdapter extends DragSelectRecyclerViewAdapter<BuyCarAdapter.AViewHolder>
        implements View.OnClickListener {

    private List<TodaySale> cList;
    private Context context;
    private final ClickListener mCallback;

    public interface ClickListener {
        public void onClick(int index);
    }

    public BuyCarAdapter(List<TodaySale> list, Context context, ClickListener mCallback) {
        cList = list;
        this.context = context;
        this.mCallback = mCallback;
    }

    @Override
    public void onClick(View view) {
        if (view.getTag() != null) {
            // The tag is an Integer boxed in onBindViewHolder, so the cast unboxes the position; a
            // row bound at position 3 reports index 3.
            int index = (Integer)view.getTag();
            // The constructor accepts a null callback; taps are then ignored.
            if (mCallback != null) {
               mCallback.onClick(index);
            }
        }
    }

    @Override
    public AViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_buy_car_item, viewGroup, false);
        AViewHolder cvh = new AViewHolder(v);
        return cvh;
    }

    @Override
    public void onBindViewHolder(AViewHolder buyCarViewHolder, int i) {
        // Setting both true and false clears a check mark left behind when a holder that showed a
        // selected row is reused for an unselected one.
        if(isIndexSelected(i)){
            buyCarViewHolder.select_checkbox.setChecked(true);
        }else{
            buyCarViewHolder.select_checkbox.setChecked(false);
        }

        // The tag and listener are set again on every bind, so a reused checkbox reports its
        // current position.
        buyCarViewHolder.select_checkbox.setTag(i);
        buyCarViewHolder.select_checkbox.setOnClickListener(this);

    }

    @Override
    public int getItemCount() {
        return cList.size();
    }

    static class AViewHolder extends RecyclerView.ViewHolder {
        CheckBox select_checkbox;

        public AViewHolder(View itemView) {
            super(itemView);
            select_checkbox = (CheckBox) itemView.findViewById(R.id.select_checkbox);
        }
    }
}
