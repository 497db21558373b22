/*
 * Renders a row for each TodaySale. Each row has a checkbox that shows the drag-select selection
 * held by the DragSelectRecyclerViewAdapter base class, a fixed drawable and the item name. It
 * also has two prices built from the text4 string and SDUtil.doubleToString, with the second
 * struck through. The adapter is its own checkbox click listener. Binding stores the position as
 * the checkbox tag, and onClick passes that position to the ClickListener given at construction.
 */
package com.cy.sports.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.dragselectrecyclerview.DragSelectRecyclerViewAdapter;
import com.cy.sports.R;
import com.cy.sports.entity.TodaySale;
import com.cy.sports.util.SDUtil;

import java.util.List;

public class CollectAdapter extends DragSelectRecyclerViewAdapter<CollectAdapter.AViewHolder>
        implements View.OnClickListener {

    private List<TodaySale> cList;
    private Context context;
    private final ClickListener mCallback;

    /**
     * Called with the position read from the tapped checkbox's tag.
     */
    public interface ClickListener {
        public void onClick(int index);
    }

    public CollectAdapter(List<TodaySale> list, Context context, ClickListener mCallback) {
        cList = list;
        this.context = context;
        this.mCallback = mCallback;
    }

    @Override
    public void onClick(View view) {
        // A view with no tag produces no callback.
        if (view.getTag() != null) {
            int index = (Integer)view.getTag();
            if (mCallback != null) {
               // A null callback passed to the constructor means taps are dropped.
               mCallback.onClick(index);
            }
        }
    }

    @Override
    public AViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_collect_item, viewGroup, false);
        AViewHolder cvh = new AViewHolder(v);
        return cvh;
    }

    @Override
    public void onBindViewHolder(AViewHolder collectViewHolder, int i) {
        // Both states are set explicitly because a recycled holder keeps the check mark of the row
        // it showed before.
        if(isIndexSelected(i)){
            collectViewHolder.select_checkbox.setChecked(true);
        }else{
            collectViewHolder.select_checkbox.setChecked(false);
        }

        collectViewHolder.photo.setImageDrawable(context.getResources().getDrawable(R.drawable.a0v));

        // cList.get(i) is called for each field, so the list must still hold at least getItemCount
        // entries at bind time; changing it without notifying the adapter can leave positions out
        // of range.
        collectViewHolder.name.setText(cList.get(i).getName());
        collectViewHolder.current.setText(context.getResources().getString(R.string.text4)
                +SDUtil.doubleToString(cList.get(i).getCurrent()));
        collectViewHolder.actual.setText(context.getResources().getString(R.string.text4)
                +SDUtil.doubleToString(cList.get(i).getActual()));

        // The strike-through bit is OR-ed into the existing flags, so other paint flags stay as
        // they were.
        collectViewHolder.actual.getPaint().setFlags(collectViewHolder.actual.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The tag and listener are reset on each bind so a reused checkbox reports its current
        // position.
        collectViewHolder.select_checkbox.setTag(i);
        collectViewHolder.select_checkbox.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return cList.size();
    }

    static class AViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;
        TextView name, current, actual;
        CheckBox select_checkbox;

        public AViewHolder(View itemView) {
            super(itemView);

            photo = (ImageView) itemView.findViewById(R.id.img_c_photo);
            name = (TextView) itemView.findViewById(R.id.tv_c_name);
            current = (TextView) itemView.findViewById(R.id.tv_c_current);
            actual = (TextView) itemView.findViewById(R.id.tv_c_actual);
            select_checkbox = (CheckBox) itemView.findViewById(R.id.select_checkbox);
        }
    }
}
