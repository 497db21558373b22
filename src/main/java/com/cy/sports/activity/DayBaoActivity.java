/*
 * Shows the daily match report. onCreate sets up the views and a Handler, then asks
 * ARequest.daybao for the data, and the outcome arrives later as a message to handleMessage.
 * Message 1 fills the date label and the list from DayBaoData, while 2 and 3 show alert dialogs.
 * The public static handler is how other code reaches the live screen, and onDestroy hands it to
 * SDUtil.releaseHandler.
 */
package com.cy.sports.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cy.sports.R;
import com.cy.sports.adapter.DayBaoAdapter;
import com.cy.sports.base.BaseActivity;
import com.cy.sports.data.DayBaoData;
import com.cy.sports.http.ARequest;
import com.cy.sports.util.SDUtil;
import com.cy.sports.widget.DividerItemDecoration;

/**
 * 每日赛报
 */
public class DayBaoActivity extends BaseActivity implements View.OnClickListener, Handler.Callback {
    /**
     * Public and static so code outside this activity can post the result codes 1, 2 or 3 to the
     * current screen.
     */
    public static Handler handler;
    private Handler myHandler;
    private RecyclerView recyclerView;
    private TextView tv_d;
    private DayBaoAdapter dayBaoAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_b);
        setActionBar("每日赛报", true);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Created before the request below is sent, so any reply posted to it has a handler to go
        // to.
        handler = myHandler = new Handler(this);
        tv_d=(TextView)findViewById(R.id.tv_d);
        //查询
        ARequest.daybao(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler = SDUtil.releaseHandler(handler, myHandler);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // For code 1 the data is read from DayBaoData, not from the message, so DayBaoData
                // has to be filled before this code is posted.
                tv_d.setText(SDUtil.times(DayBaoData.getMday()));
                dayBaoAdapter=new DayBaoAdapter(DayBaoData.getDayBaoList(),this);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
                // Leaves 10 px above every row except the first.
                recyclerView.addItemDecoration(new SpacesItemDecoration(10));
                recyclerView.setAdapter(dayBaoAdapter);
                break;
            case 2:
                SDUtil.alertShow(this,"今天赛报未有记录！");
                break;
            case 3:
                SDUtil.alertShow(this, "查询失败！");
                break;
            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well; a plain Handler does
        // nothing there.
        return false;
    }
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // With space 10, position 0 keeps a top offset of 0, and positions 1, 2 and onward
            // each get 10 px above them.
            if(parent.getChildPosition(view) != 0)
                outRect.top = space;

        }
    }
}
