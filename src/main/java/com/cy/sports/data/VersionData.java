/*
 * Parses the "versions" object into a static AppVersion and signals LoginFActivity with code 1. If
 * the key is missing, the stored value is a fresh, unfilled AppVersion, and the message is still
 * sent.
 */
package com.cy.sports.data;

import android.os.Message;

import com.cy.sports.activity.LoginFActivity;
import com.cy.sports.entity.AppVersion;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionData {
	
	static AppVersion version;
	
	public static void setData(JSONObject obj){
		version = new AppVersion();
		
    	Gson gson = new Gson();
		try {
			version = gson.fromJson(obj.getJSONObject("versions").toString(), AppVersion.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}
    	
    	
    	Message msg = Message.obtain();
		msg.what = 1;
    	LoginFActivity.handler.sendMessage(msg);
	}
	
	public static AppVersion getVersion(){
		return version;
	}
	
	
}
