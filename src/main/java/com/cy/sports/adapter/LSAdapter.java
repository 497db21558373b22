/*
 * Shows a list of MatchList entries, each row with a picture, a title and a start-to-end date
 * range, and opens SaiShiActivity for the entry that is tapped. Glide loads the picture from the
 * entry's picture string when SDUtil.strNotEmpty accepts it; otherwise the bundled ah3 drawable is
 * used. Both dates go through SDUtil.times and are joined with " 至 " into one line.
 */
package com.cy.sports.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cy.sports.R;
import com.cy.sports.activity.SaiShiActivity;
import com.cy.sports.entity.MatchList;
import com.cy.sports.util.SDUtil;

import java.util.List;

public class LSAdapter extends RecyclerView.Adapter<LSAdapter.AViewHolder>{

    private List<MatchList> list;
    private Context context;


    public LSAdapter(List<MatchList> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public AViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).
                inflate(R.layout.fragment_ls_item, viewGroup, false);
        AViewHolder viewHolder = new AViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AViewHolder lsViewHolder, final int position) {
        if (SDUtil.strNotEmpty(list.get(position).getPicture())){
            Glide.with(context).load(list.get(position).getPicture()).into(lsViewHolder.img_pic);
        }else {
            lsViewHolder.img_pic.setImageDrawable(context.getResources().getDrawable(R.drawable.ah3));
        }
        lsViewHolder.tv_title.setText(list.get(position).getTitle());
        lsViewHolder.tv_date.setText(SDUtil.times(list.get(position).getStartdate())+" 至 "+
                SDUtil.times(list.get(position).getEnddate()));
        // position is fixed when the row is bound, but list.get(position) runs only at tap time,
        // so the entry sent is whatever holds that index then.
        lsViewHolder.l_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SaiShiActivity.class);
                // The entry travels as an Intent extra under the key "match", so the receiving
                // side must read that same key.
                intent.putExtra("match", list.get(position));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class AViewHolder extends RecyclerView.ViewHolder{

        LinearLayout l_ll;
        ImageView img_pic;
        TextView tv_title;
        TextView tv_date;

        public AViewHolder(View itemView) {
            super(itemView);
            l_ll = (LinearLayout) itemView.findViewById(R.id.l_ll);
            img_pic = (ImageView) itemView.findViewById(R.id.img_pic);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
        }
    }

}
