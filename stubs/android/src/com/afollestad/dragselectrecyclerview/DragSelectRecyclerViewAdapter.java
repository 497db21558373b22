// Stand-in for the drag-select-recyclerview library's adapter, written for this app: keeps the
// selected indices, reports the selected count and saves/restores them in a Bundle.
package com.afollestad.dragselectrecyclerview;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;

public abstract class DragSelectRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface SelectionListener {
        void onDragSelectionChanged(int count);
    }

    private static final String KEY = "selected_indices";

    private ArrayList<Integer> selected = new ArrayList<Integer>();
    private SelectionListener selectionListener;

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void toggleSelected(int index) {
        if (selected.contains(index)) {
            selected.remove(Integer.valueOf(index));
        } else {
            selected.add(index);
        }
        notifyItemChanged(index);
        if (selectionListener != null) {
            selectionListener.onDragSelectionChanged(selected.size());
        }
    }

    public boolean isIndexSelected(int index) {
        return selected.contains(index);
    }

    public void saveInstanceState(Bundle out) {
        out.putIntegerArrayList(KEY, new ArrayList<Integer>(selected));
    }

    public void restoreInstanceState(Bundle in) {
        if (in != null && in.getIntegerArrayList(KEY) != null) {
            selected = new ArrayList<Integer>(in.getIntegerArrayList(KEY));
            notifyDataSetChanged();
        }
    }
}
