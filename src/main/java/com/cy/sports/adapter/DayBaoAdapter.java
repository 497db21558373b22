/*
 * Lists DayBao entries, one row each. Each row has a score line built from four of the entry's
 * values and a second text field taken straight from the entry.
 */
package com.cy.sports.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cy.sports.R;
import com.cy.sports.entity.DayBao;

import java.util.List;

public class DayBaoAdapter extends RecyclerView.Adapter<DayBaoAdapter.AViewHolder> {

    private List<DayBao> list;
    private Context context;

    public DayBaoAdapter(List<DayBao> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public AViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_day_b_item, viewGroup, false);
        AViewHolder avh = new AViewHolder(v);
        return avh;
    }

    @Override
    public void onBindViewHolder(AViewHolder dayBaoViewHolder, int i) {
        // The line joins the first team value, its score, a dash, the other score and the second
        // team value; values A, 3, 1 and B give "A 3 - 1 B".
        dayBaoViewHolder.tv_fen.setText(list.get(i).getAdui()+" "
                                    +list.get(i).getAfen()+" - "
                                    +list.get(i).getBfen()+" "
                                    +list.get(i).getBdui());
        // Unlike tv_fen, this text gets no formatting; the value goes to setText as returned.
        dayBaoViewHolder.tv_jin.setText(list.get(i).getJin());
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so onBindViewHolder never calls list.get.
        return list.size();
    }

    static class AViewHolder extends RecyclerView.ViewHolder {
        TextView tv_fen, tv_jin;

        public AViewHolder(View itemView) {
            super(itemView);
            tv_fen = (TextView) itemView.findViewById(R.id.tv_fen);
            tv_jin = (TextView) itemView.findViewById(R.id.tv_jin);
        }
    }

}
