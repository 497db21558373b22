// Stand-in for the drag-select-recyclerview library's DragSelectRecyclerView, written for this
// app: the app uses it as a plain RecyclerView; selection lives in DragSelectRecyclerViewAdapter.
package com.afollestad.dragselectrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class DragSelectRecyclerView extends RecyclerView {

    public DragSelectRecyclerView(Context context) {
        super(context);
    }

    public DragSelectRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragSelectRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
