// Stand-in for the DBFlow library's FlowManager, written for this app: the app declares no
// database, so init only keeps the application context.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

public class FlowManager {

    private static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext();
    }
}
