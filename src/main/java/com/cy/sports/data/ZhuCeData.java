/*
 * Parses a JSON object into a ZhuCe with Gson, stores it statically and signals LoginZActivity
 * with code 1. The activity then reads it back through getZhuCe.
 */
package com.cy.sports.data;

import android.os.Message;

import com.cy.sports.activity.LoginZActivity;
import com.cy.sports.entity.ZhuCe;
import com.google.gson.Gson;

import org.json.JSONObject;

public class ZhuCeData {
	
	static ZhuCe zhuCe;
	
	public static void setData(JSONObject obj){
		zhuCe = new ZhuCe();
		
    	Gson gson = new Gson();
    	zhuCe = gson.fromJson(obj.toString(), ZhuCe.class);
    	
    	
    	Message msg = Message.obtain();
		msg.what = 1;
    	LoginZActivity.handler.sendMessage(msg);
	}
	
	public static ZhuCe getZhuCe(){
		return zhuCe;
	}
	
	
}
