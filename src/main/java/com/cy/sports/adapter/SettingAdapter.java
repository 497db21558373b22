/*
 * Shows one adapter_setting_item row per string in the given array, each with a label and a
 * SwitchButton. The label is set on every bind, but the switch is configured only once, in the
 * holder constructor. A recycled row therefore keeps whatever switch state it last had, rather
 * than one tied to its position.
 */
package com.cy.sports.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cy.sports.R;
import com.suke.widget.SwitchButton;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.AViewHolder>{

    private String[] textItems;
    private Context context;


    public SettingAdapter(String[] textItems, Context context) {
        this.textItems = textItems;
        this.context = context;
    }

    @Override
    public AViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).
                inflate(R.layout.adapter_setting_item, viewGroup, false);
        AViewHolder viewHolder = new AViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AViewHolder settingViewHolder, int position) {
        settingViewHolder.tv_tongzhi.setText(textItems[position]);

    }

    @Override
    public int getItemCount() {
        // The row count is the array length; a null array throws here, and an empty one shows no
        // rows.
        return textItems.length;
    }

    static class AViewHolder extends RecyclerView.ViewHolder{

        TextView tv_tongzhi;
        SwitchButton switchButton;

        public AViewHolder(View itemView) {
            super(itemView);
            tv_tongzhi = (TextView) itemView.findViewById(R.id.tv_tongzhi);
            switchButton = (SwitchButton) itemView.findViewById(R.id.switch_button);
            // These calls run once per created holder, not per bind, so together they only set the
            // starting state of a freshly inflated switch.
            switchButton.setChecked(true);
            switchButton.isChecked();
            switchButton.toggle();//switch state
            switchButton.toggle(true);
            switchButton.setShadowEffect(true);
            switchButton.setEnabled(true);
            switchButton.setEnableEffect(true);
            switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                }
            });


        }
    }

}
