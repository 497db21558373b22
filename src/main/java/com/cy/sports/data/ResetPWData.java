/*
 * Parses a JSON object into a ResetPW with Gson, stores it statically and signals
 * ResetPasswordActivity with code 1. The activity then reads it back through getResetPW.
 */
package com.cy.sports.data;

import android.os.Message;

import com.cy.sports.activity.ResetPasswordActivity;
import com.cy.sports.entity.ResetPW;
import com.google.gson.Gson;

import org.json.JSONObject;

public class ResetPWData {
	
	static ResetPW resetPW;
	
	public static void setData(JSONObject obj){
		resetPW = new ResetPW();
		
    	Gson gson = new Gson();
    	resetPW = gson.fromJson(obj.toString(), ResetPW.class);
    	
    	
    	Message msg = Message.obtain();
		msg.what = 1;
    	ResetPasswordActivity.handler.sendMessage(msg);
	}
	
	public static ResetPW getResetPW(){
		return resetPW;
	}
	
	
}
