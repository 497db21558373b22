/*
 * Sets up the application: it keeps static handles to itself, starts the DBFlow database and
 * reports whether a network is connected and of what type.
 */
package com.cy.sports.base;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.raizlabs.android.dbflow.config.FlowManager;

public class CYApplication extends Application {

    public static Context applicationContext;
    private static CYApplication instance;
    private ConnectivityManager cManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both static fields are filled in onCreate, so getInstance and applicationContext are
        // only usable after the application object has been created.
        applicationContext = this;
        instance = this;
        //初始化数据库
        FlowManager.init(this);

    }

    public static CYApplication getInstance(){
        return instance;
    }

    /** 网络状态是否连接 */
    public boolean isConnectNetWork(){
        if(cManager==null){
            // The ConnectivityManager is looked up once and cached for later calls.
            cManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        NetworkInfo ni = cManager.getActiveNetworkInfo();
        if(ni!=null && ni.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 链接的网络为wifi或数据流量
     * NetworkInfo.getType()
     */
    public int getNetWorkType(){
        if(isConnectNetWork()){
            // cManager is non-null here because isConnectNetWork has just assigned it; the result
            // is a ConnectivityManager type constant such as TYPE_WIFI.
            NetworkInfo ni = cManager.getActiveNetworkInfo();
            return ni.getType();
        }else{
            // -100 cannot be confused with the non-negative ConnectivityManager type constants.
            return Constant.NETWORK_TYPE_ERROR;
        }
    }

}
