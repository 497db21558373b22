/*
 * Parses a JSON object into a BaoMing with Gson, stores it statically and signals EnlistActivity
 * with message code 1 so it can read the result through getBaoMing.
 */
package com.cy.sports.data;

import android.os.Message;

import com.cy.sports.activity.EnlistActivity;
import com.cy.sports.entity.BaoMing;
import com.google.gson.Gson;

import org.json.JSONObject;

public class BaoMingData {
	
	static BaoMing baoMing;
	
	public static void setData(JSONObject obj){
		baoMing = new BaoMing();
		
    	Gson gson = new Gson();
    	baoMing = gson.fromJson(obj.toString(), BaoMing.class);
    	
    	Message msg = Message.obtain();
		msg.what = 1;
    	EnlistActivity.handler.sendMessage(msg);
	}
	
	public static BaoMing getBaoMing(){
		return baoMing;
	}
	
	
}
