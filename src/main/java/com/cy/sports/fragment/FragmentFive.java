/*
 * Shows a menu of three tappable rows and opens a separate activity for each. onCreateView only
 * inflates fragment_five. onActivityCreated looks the rows up in that inflated view and registers
 * the fragment as their one click listener. onClick then maps the tapped row's id to the activity
 * to start.
 */
package com.cy.sports.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cy.sports.R;
import com.cy.sports.activity.BaoMingActivity;
import com.cy.sports.activity.SaiShiAPActivity;
import com.cy.sports.activity.TouPiaoActivity;

/**
 * 比赛 - 报名 页面
 */
public class FragmentFive extends Fragment implements View.OnClickListener {
    private LinearLayout ff_bm; //报名
    private LinearLayout ff_ap; //比赛安排
    private LinearLayout l_tp; //我要投票


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_five, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // getView() returns the view inflated in onCreateView, so these lookups have to stay after
        // that call; before it, getView() would be null.
        ff_bm = (LinearLayout)getView().findViewById(R.id.ff_bm);
        ff_ap = (LinearLayout)getView().findViewById(R.id.ff_ap);
        l_tp = (LinearLayout)getView().findViewById(R.id.l_tp);

        ff_bm.setOnClickListener(this);
        ff_ap.setOnClickListener(this);
        l_tp.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Each case builds an explicit Intent from the host activity and starts it. A view id not
        // listed here falls through the switch with no action.
        switch (v.getId()){
            case R.id.ff_bm: //报名
                intent = new Intent(FragmentFive.this.getActivity(), BaoMingActivity.class);
                startActivity(intent);
                break;
            case R.id.ff_ap: //比赛安排
                intent = new Intent(FragmentFive.this.getActivity(), SaiShiAPActivity.class);
                startActivity(intent);
                break;
            case R.id.l_tp: //我要投票
                intent = new Intent(FragmentFive.this.getActivity(), TouPiaoActivity.class);//赛事投票
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

}
