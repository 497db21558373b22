/*
 * Copies a report code and the fields of the nested object under key "0" into a static BmCheck,
 * then signals SaiShiJSActivity with message code 1. The message is sent even when a key is
 * missing. In that case the fields read before the failure keep their values and the later ones
 * keep their defaults.
 */
package com.cy.sports.data;

import android.os.Message;

import com.cy.sports.activity.SaiShiJSActivity;
import com.cy.sports.entity.BmCheck;

import org.json.JSONException;
import org.json.JSONObject;

public class BmCheckData {
	
	static BmCheck bmCheck;
	
	public static void setData(JSONObject obj){
		bmCheck = new BmCheck();
		
		try {
			bmCheck.setReport(obj.getInt("report"));
			bmCheck.setName(obj.getJSONObject("0").getString("name"));
			bmCheck.setSex(obj.getJSONObject("0").getString("sex"));
			bmCheck.setPhone(obj.getJSONObject("0").getString("phone"));
			bmCheck.setMschool(obj.getJSONObject("0").getString("mschool"));
			bmCheck.setRanks_name(obj.getJSONObject("0").getString("ranks_name"));
			bmCheck.setRanks_num(obj.getJSONObject("0").getInt("ranks_num"));
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		Message msg = Message.obtain();
		msg.what = 1;
		// The handler is reached through a static field of the activity, so it must be set before
		// this runs.
		SaiShiJSActivity.handler.sendMessage(msg);
	}
	
	public static BmCheck getBmCheck(){
		return bmCheck;
	}
	
}
