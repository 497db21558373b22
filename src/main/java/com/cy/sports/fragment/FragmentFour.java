/*
 * Inflates a page with six tappable views and answers every tap with the same alert, passing the
 * fragment's context and one fixed message to SDUtil.alertShow. onCreateView only inflates
 * fragment_four. onActivityCreated then finds the six views in that layout and registers the
 * fragment as their single click listener, so each tap reaches onClick, which switches on the view
 * id.
 */
package com.cy.sports.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cy.sports.R;
import com.cy.sports.util.SDUtil;

/**
 * 我的 页面
 */
public class FragmentFour extends Fragment implements View.OnClickListener {
    private RelativeLayout rl_xxx; //左上角 信息图标
    private ImageView img_info;//左上角 信息图标  和 xxx图标
    private RelativeLayout rl_sc; //点击头像 界面
    private RelativeLayout rl_cb;
    private RelativeLayout rl_dd; //我的订单
    private LinearLayout l_qian; //我的赛事钱包


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_four, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each cast has to match the element type in fragment_four. A mismatch throws
        // ClassCastException here when the activity is created, not at compile time.
        img_info = (ImageView)getView().findViewById(R.id.img_info);
        rl_sc = (RelativeLayout)getView().findViewById(R.id.rl_sc);
        rl_cb = (RelativeLayout)getView().findViewById(R.id.rl_cb);
        rl_dd = (RelativeLayout)getView().findViewById(R.id.rl_dd);
        rl_xxx = (RelativeLayout)getView().findViewById(R.id.rl_xxx);
        l_qian = (LinearLayout)getView().findViewById(R.id.l_qian);

        img_info.setOnClickListener(this);
        rl_sc.setOnClickListener(this);
        rl_cb.setOnClickListener(this);
        rl_dd.setOnClickListener(this);
        rl_xxx.setOnClickListener(this);
        l_qian.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // All six cases make the same call, so giving one of them its own screen only means
        // changing that case's body. Ids without a case do nothing.
        switch (v.getId()){
            case R.id.img_info: //图片头像
                SDUtil.alertShow(this.getContext(),"功能暂未开放！");
                break;
            case R.id.rl_sc: //我的收藏
                SDUtil.alertShow(this.getContext(),"功能暂未开放！");
                break;
            case R.id.l_qian: //我的赛事钱包
                SDUtil.alertShow(this.getContext(),"功能暂未开放！");
                break;
            case R.id.rl_dd: //我的订单
                SDUtil.alertShow(this.getContext(),"功能暂未开放！");
                break;
            case R.id.rl_cb:
                SDUtil.alertShow(this.getContext(),"功能暂未开放！");
                break;
            case R.id.rl_xxx: //左上角 信息图标
                SDUtil.alertShow(this.getContext(),"功能暂未开放！");
                break;
        }
    }
}
