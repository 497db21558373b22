/*
 * Lists Address entries in rows inflated from adapter_address_item, but every row gets the same
 * fixed name, area and address strings. The list only sets how many rows appear. The holder looks
 * up the two image views, but binding never touches them, so they keep whatever the layout gives
 * them.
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
import com.cy.sports.entity.Address;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AViewHolder> {

    private List<Address> list;
    private Context context;

    public AddressAdapter(List<Address> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public AViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_address_item, viewGroup, false);
        AViewHolder avh = new AViewHolder(v);
        return avh;
    }

    @Override
    public void onBindViewHolder(AViewHolder addressViewHolder, int i) {
        // Position i is not read, so the text does not depend on which Address sits at that index;
        // an empty list gives no rows and no binding.
        addressViewHolder.tv_name.setText("Name");
        addressViewHolder.tv_area.setText("Area");
        addressViewHolder.tv_address.setText("Address");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class AViewHolder extends RecyclerView.ViewHolder {
        ImageView img_state,img_detail;
        TextView tv_name,tv_area,tv_address;

        public AViewHolder(View itemView) {
            super(itemView);
            img_state = (ImageView) itemView.findViewById(R.id.img_state);
            img_detail = (ImageView) itemView.findViewById(R.id.img_detail);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_area = (TextView) itemView.findViewById(R.id.tv_area);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
        }
    }

}
