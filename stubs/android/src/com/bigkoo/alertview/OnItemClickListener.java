// Stand-in for the AlertView library's item listener, written for this app.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
