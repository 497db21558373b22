// Stand-in for the AlertView library's dismiss listener, written for this app.
package com.bigkoo.alertview;

public interface OnDismissListener {
    void onDismiss(Object o);
}
