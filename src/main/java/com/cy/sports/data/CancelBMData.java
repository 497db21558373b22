/*
 * Parses a JSON object into a CancelBM with Gson, stores it statically and signals EnlistActivity
 * with code 2. Code 2 keeps it apart from the code 1 that BaoMingData sends to the same handler.
 */
package com.cy.sports.data;

import android.os.Message;

import com.cy.sports.activity.EnlistActivity;
import com.cy.sports.entity.CancelBM;
import com.google.gson.Gson;

import org.json.JSONObject;

public class CancelBMData {
	
	static CancelBM cancelBM;
	
	public static void setData(JSONObject obj){
		cancelBM = new CancelBM();
		
    	Gson gson = new Gson();
    	cancelBM = gson.fromJson(obj.toString(), CancelBM.class);
    	
    	
    	Message msg = Message.obtain();
		msg.what = 2;
    	EnlistActivity.handler.sendMessage(msg);
	}
	
	public static CancelBM getCancelBM(){
		return cancelBM;
	}
	
	
}
