/*
 * A container page: on first creation, one child-fragment transaction places FragmentYDQC into
 * fl_ydqc and FragmentSCXP into fl_scxp.
 */
package com.cy.sports.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cy.sports.R;

/**
 * 商城 页面: 运动器材 (FragmentYDQC) 和 商城新品 (FragmentSCXP)
 */
public class FragmentThree extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_three, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After recreation the child fragment manager restores both pages itself.
        if (savedInstanceState == null) {
            // Adding again when saved state exists would stack a second copy of each page on top
            // of the restored one.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_ydqc, new FragmentYDQC())
                    .add(R.id.fl_scxp, new FragmentSCXP())
                    .commit();
        }
    }

}
