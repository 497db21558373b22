// Stand-in for the SwipeToLoadLayout library's refresh listener, written for this app.
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
