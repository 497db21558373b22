// Stand-in for the SwipeToLoadLayout library's load-more listener, written for this app.
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
