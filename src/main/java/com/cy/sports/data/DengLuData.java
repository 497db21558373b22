/*
 * Parses a JSON object into a DengLu with Gson, stores it statically and signals LoginTActivity
 * with code 1. The activity then reads the result through getDengLu.
 */
package com.cy.sports.data;

import android.os.Message;

import com.cy.sports.activity.LoginTActivity;
import com.cy.sports.entity.DengLu;
import com.google.gson.Gson;

import org.json.JSONObject;

public class DengLuData {
	
	static DengLu dengLu;
	
	public static void setData(JSONObject obj){
		dengLu = new DengLu();
		
    	Gson gson = new Gson();
    	dengLu = gson.fromJson(obj.toString(), DengLu.class);
    	
    	
    	Message msg = Message.obtain();
		msg.what = 1;
    	LoginTActivity.handler.sendMessage(msg);
	}
	
	public static DengLu getDengLu(){
		return dengLu;
	}
	
	
}
