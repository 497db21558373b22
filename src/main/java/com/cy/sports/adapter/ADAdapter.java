/*
 * Shows a checkbox row for each TodaySale in the list. Each checkbox's checked state follows the
 * drag-select selection kept by the DragSelectRecyclerViewAdapter base class. Binding stores the
 * row position in the checkbox tag and sets the adapter itself as the click listener. A tap then
 * runs through onClick, which reads the tag back and passes the position to the ClickListener
 * given at construction.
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

public class ADAdapter extends
        DragSelectRecyclerViewAdapter<ADAdapter.AViewHolder> implements View.OnClickListener {

    private List<TodaySale> cList;
    private Context context;
    private final ClickListener mCallback;

    /**
     * Receives the adapter position of a tapped checkbox.
     */
    public interface ClickListener {
        public void onClick(int index);
    }

    public ADAdapter(List<TodaySale> list, Context context, ClickListener mCallback) {
        cList = list;
        this.context = context;
        this.mCallback = mCallback;
    }

    @Override
    public void onClick(View view) {
        // Views without a tag are skipped; onBindViewHolder sets the checkbox tag to an Integer
        // position, which the cast unboxes.
        if (view.getTag() != null) {
            int index = (Integer)view.getTag();
            if (mCallback != null) {
               mCallback.onClick(index);
            }
        }
    }

    @Override
    public AViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_ad_item, viewGroup, false);
        AViewHolder cvh = new AViewHolder(v);
        return cvh;
    }

    @Override
    public void onBindViewHolder(AViewHolder adViewHolder, int i) {
        // Both branches are needed because a recycled holder keeps the checked state of the row it
        // showed before.
        if(isIndexSelected(i)){
            adViewHolder.select_checkbox.setChecked(true);
        }else{
            adViewHolder.select_checkbox.setChecked(false);
        }
        adViewHolder.select_checkbox.setTag(i);
        adViewHolder.select_checkbox.setOnClickListener(this);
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
