/*
 * Builds cart rows for each TodaySale. A row has a checkbox that follows the drag-select selection
 * of the DragSelectRecyclerViewAdapter base class, a fixed drawable and the item name. It also
 * shows two prices, each formatted by SDUtil and prefixed with the text4 string, with the second
 * drawn struck through. Checkbox taps go through the adapter's own onClick, which turns the
 * position tag into a ClickListener call. Each holder also has an AmountView, set up once when the
 * holder is created rather than on every bind.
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
import com.cy.sports.widget.AmountView;

import java.util.List;

public class CartAdapter extends DragSelectRecyclerViewAdapter<CartAdapter.AViewHolder> implements View.OnClickListener {

    private List<TodaySale> cList;
    private Context context;
    private final ClickListener mCallback;

    public interface ClickListener {
        public void onClick(int index);
    }

    public CartAdapter(List<TodaySale> list, Context context, ClickListener mCallback) {
        cList = list;
        this.context = context;
        this.mCallback = mCallback;
    }

    @Override
    public void onClick(View view) {
        // Only views given a position tag in onBindViewHolder lead to a callback; untagged views
        // are skipped.
        if (view.getTag() != null) {
            int index = (Integer)view.getTag();
            if (mCallback != null) {
               mCallback.onClick(index);
            }
        }
    }

    @Override
    public AViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_shopping_cart_item, viewGroup, false);
        AViewHolder cvh = new AViewHolder(v);
        return cvh;
    }

    @Override
    public void onBindViewHolder(AViewHolder cartViewHolder, int i) {
        // Both true and false are set because holders are recycled and would otherwise keep
        // another row's check mark.
        if(isIndexSelected(i)){
            cartViewHolder.select_checkbox.setChecked(true);
        }else{
            cartViewHolder.select_checkbox.setChecked(false);
        }

        // Every row gets the same drawable; nothing in the TodaySale picks the image.
        cartViewHolder.photo.setImageDrawable(context.getResources().getDrawable(R.drawable.a0v));

        cartViewHolder.name.setText(cList.get(i).getName());
        // The price text is the text4 string followed by SDUtil.doubleToString of the price, so
        // that method alone decides how the number is written.
        cartViewHolder.current.setText(context.getResources().getString(R.string.text4)
                +SDUtil.doubleToString(cList.get(i).getCurrent()));
        cartViewHolder.actual.setText(context.getResources().getString(R.string.text4)
                +SDUtil.doubleToString(cList.get(i).getActual()));

        // OR-ing the strike-through bit into the current flags keeps whatever other flags the
        // paint already has. Applying it again on rebind changes nothing, because the bit is
        // already set.
        cartViewHolder.actual.getPaint().setFlags(cartViewHolder.actual.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The checkbox tag is how onClick learns the row; it is reset on each bind so a reused
        // holder reports its new position.
        cartViewHolder.select_checkbox.setTag(i);
        cartViewHolder.select_checkbox.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return cList.size();
    }

    static class AViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;
        TextView name, current, actual;
        CheckBox select_checkbox;
        AmountView amountView;

        public AViewHolder(View itemView) {
            super(itemView);

            // Lookups run once per inflated row, so binding only writes to these cached views.
            photo = (ImageView) itemView.findViewById(R.id.img_c_photo);
            name = (TextView) itemView.findViewById(R.id.tv_c_name);
            current = (TextView) itemView.findViewById(R.id.tv_c_current);
            actual = (TextView) itemView.findViewById(R.id.tv_c_actual);
            select_checkbox = (CheckBox) itemView.findViewById(R.id.select_checkbox);
            amountView = (AmountView) itemView.findViewById(R.id.amount_view);
            // The storage limit of 50 is set once per holder at creation; binding does not change
            // it, so every row gets the same cap.
            amountView.setGoods_storage(50);
            amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
                @Override
                public void onAmountChange(View view, int amount) {
                }
            });
        }
    }
}
