/*
 * Shows the server's match list. onActivityCreated publishes this fragment's Handler in the static
 * field and starts ARequest.matchList, whose thread passes the parsed array to MatchListData. When
 * a message with what 1 reaches handleMessage, the list gets its layout manager, its divider and
 * an LSAdapter over MatchListData.getList(). onDestroyView stores the result of
 * SDUtil.releaseHandler back into the static field.
 */
package com.cy.sports.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cy.sports.R;
import com.cy.sports.adapter.LSAdapter;
import com.cy.sports.data.MatchListData;
import com.cy.sports.http.ARequest;
import com.cy.sports.util.SDUtil;
import com.cy.sports.widget.DividerItemDecoration;

/**
 * 赛事 - the server's match list; a row opens SaiShiActivity.
 */
public class FragmentSaiShi extends Fragment implements Handler.Callback {
    /**
     * MatchListData sends what 1 here when the list has arrived.
     */
    public static Handler handler;
    private Handler myHandler;
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ls, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView = (RecyclerView) getView().findViewById(R.id.recyclerView);
        // The handler is created on the main thread, so its messages run there and may touch
        // recyclerView. myHandler keeps this fragment's own handler so that releaseHandler is
        // given it alongside the current static one.
        handler = myHandler = new Handler(this);
        ARequest.matchList(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler = SDUtil.releaseHandler(handler, myHandler);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // The layout manager and divider are set only here, once the data exists; until
                // then the list has no layout manager and shows nothing.
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
                recyclerView.setAdapter(new LSAdapter(MatchListData.getList(), getActivity()));
                break;
            default:
                break;
        }
        // Returning false lets Handler go on to its own handleMessage, which is empty for a plain
        // Handler.
        return false;
    }
}
