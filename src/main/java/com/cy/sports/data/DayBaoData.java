/*
 * Parses the daily match list and signals DayBaoActivity with a code that depends on the outcome.
 * A report of 0 stores mdate and the d_match array and sends 1. A report of 1 sends 2, a JSON
 * failure sends 3 and any other report sends nothing.
 */
package com.cy.sports.data;

import android.os.Message;

import com.cy.sports.activity.DayBaoActivity;
import com.cy.sports.entity.DayBao;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DayBaoData {

	static List<DayBao> aList;
	static int mday;

	public static void setData(JSONObject obj){
		// The list is reset first, so every outcome except report 0 leaves getDayBaoList returning
		// an empty list.
		aList = new ArrayList<DayBao>();

		try {
			if(obj.getInt("report")==0){

				mday = obj.getInt("mdate");

				Gson gson = new Gson();
				// The TypeToken keeps the generic element type, so Gson builds DayBao objects
				// rather than maps.
				aList = gson.fromJson(obj.getJSONArray("d_match").toString(), new TypeToken<List<DayBao>>() {}.getType());
				Message msg = Message.obtain();
				msg.what = 1;
				DayBaoActivity.handler.sendMessage(msg);

			}else if(obj.getInt("report")==1){
				Message msg = Message.obtain();
				msg.what = 2;
				DayBaoActivity.handler.sendMessage(msg);
			}
		} catch (JSONException e) {
			// If only d_match is missing, mday has already been updated before code 3 is sent.
			e.printStackTrace();
			Message msg = Message.obtain();
			msg.what = 3;
			DayBaoActivity.handler.sendMessage(msg);
		}
	}

	public static int getMday(){
		return mday;
	}

	public static List<DayBao> getDayBaoList(){
		return aList;
	}
}
