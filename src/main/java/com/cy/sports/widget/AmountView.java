/*
 * The three children are created in code in this order: decrease button, amount text, increase
 * button. Children 0, 1 and 2 of this LinearLayout are therefore those views, as AdaptersTest
 * relies on. onClick changes the amount by one within its limits, redraws the text and only then
 * tells the listener; a press at a limit returns early and fires nothing.
 */
package com.cy.sports.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The cart's amount picker: "-", the amount, "+". The amount starts at 1 and stays
 * within 1 and the stock given by setGoods_storage.
 */
public class AmountView extends LinearLayout implements View.OnClickListener {

    private int amount = 1;
    /**
     * Lowering the stock below the current amount does not reduce the amount; it only blocks
     * further increases. With a stock of 1 or less, + never takes effect.
     */
    private int goods_storage = Integer.MAX_VALUE; // no limit until set
    private OnAmountChangeListener mListener;
    private Button btnDecrease, btnIncrease;
    private TextView tvAmount;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        btnDecrease = new Button(context);
        btnDecrease.setText("-");
        tvAmount = new TextView(context);
        tvAmount.setText(String.valueOf(amount));
        btnIncrease = new Button(context);
        btnIncrease.setText("+");
        addView(btnDecrease);
        addView(tvAmount);
        addView(btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.mListener = onAmountChangeListener;
    }

    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }

    @Override
    public void onClick(View v) {
        // For example, with stock 3, pressing + three times from 1 gives 2, then 3, then no
        // change, and - at 1 is ignored.
        if (v == btnDecrease && amount > 1) {
            amount--;
        } else if (v == btnIncrease && amount < goods_storage) {
            amount++;
        } else {
            return;
        }
        tvAmount.setText(String.valueOf(amount));
        // The listener is optional; when one is set, it receives this view and the new amount
        // after the text is updated.
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
