/*
 * Binds a list of A items into cardview_a_item cards, each showing the item's photo and its text.
 * Holders resolve their views once in the constructor, and onBindViewHolder only writes into them,
 * so recycling a card just overwrites both values.
 */
package com.cy.sports.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cy.sports.R;
import com.cy.sports.entity.A;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.AViewHolder>{

    private List<A> noteList;
    private Context context;

    /**
     * The list is kept by reference, so changes the caller makes show up after it notifies the
     * adapter.
     */
    public RecyclerViewAdapter(List<A> noteList, Context context) {
        this.noteList = noteList;
        this.context = context;
    }

    @Override
    public AViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        //将布局加载进来
        View itemView = LayoutInflater.from(context).
                inflate(R.layout.cardview_a_item, viewGroup, false);
        //传进ViewHolder里面
        AViewHolder viewHolder = new AViewHolder(itemView);
        return viewHolder;
    }

    /**
     * getPhotoId is handed to setImageResource, so it must be a drawable resource id of this app;
     * getTxt goes straight into the TextView.
     */
    @Override
    public void onBindViewHolder(AViewHolder recyclerViewHolder, int position) {
        //对布局里面的元素进行赋值
        recyclerViewHolder.a_photo.setImageResource(noteList.get(position).getPhotoId());
        recyclerViewHolder.a_tv.setText(noteList.get(position).getTxt());
    }

    @Override
    public int getItemCount() {
        //返回列表里面item的数量
        return noteList.size();
    }

    static class AViewHolder extends RecyclerView.ViewHolder{

        //cardview对象
        CardView cardView;
        //名称对象
        TextView a_tv;
        //头像对象
        ImageView a_photo;


        public AViewHolder(View itemView) {
            super(itemView);
            //拿到布局中的名称对象
            cardView = (CardView) itemView.findViewById(R.id.card_view);
            a_photo = (ImageView) itemView.findViewById(R.id.a_photo);
            a_tv = (TextView) itemView.findViewById(R.id.a_tv);

        }
    }
}
