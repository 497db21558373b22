/*
 * Parses the "details" object and the "ranks" array into a static Details and a static DuiWu list,
 * then signals SaiShiActivity with code 1. The message is sent even when parsing fails. If
 * "details" is missing, both fields keep their fresh empty values, and if only "ranks" is missing,
 * the details are kept while the list stays empty.
 */
package com.cy.sports.data;

import android.os.Message;

import com.cy.sports.activity.SaiShiActivity;
import com.cy.sports.entity.Details;
import com.cy.sports.entity.DuiWu;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailsData {
	
	static Details details;
	static List<DuiWu> aList;
	
	public static void setData(JSONObject obj){
		details = new Details();
		aList = new ArrayList<DuiWu>();
		
		try {
			Gson gson = new Gson();
			details = gson.fromJson(obj.getJSONObject("details").toString(), Details.class);
        	
			// The TypeToken keeps the element type DuiWu for the generic list.
			aList = gson.fromJson(obj.getJSONArray("ranks").toString(), new TypeToken<List<DuiWu>>() {}.getType());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		Message msg = Message.obtain();
		msg.what = 1;
    	SaiShiActivity.handler.sendMessage(msg);
    	
	}
	
	public static Details getDetails(){
		return details;
	}
	
	public static List<DuiWu> getDuiWuList(){
		return aList;
	}
}
