/*
 * Parses a JSON array into a static MatchList list with Gson and signals FragmentSaiShi with code
 * 1. The fragment then reads the list through getList.
 */
package com.cy.sports.data;

import android.os.Message;

import com.cy.sports.entity.MatchList;
import com.cy.sports.fragment.FragmentSaiShi;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class MatchListData {
	
	private static List<MatchList> aList;
	
	public static void setData(JSONArray obj){
		aList = new ArrayList<MatchList>();
		
    	Gson gson = new Gson();
    	// The empty list made just before is replaced by the one Gson returns.
    	aList = gson.fromJson(obj.toString(), new TypeToken<List<MatchList>>() {}.getType());
    	
    	
    	
    	Message msg = Message.obtain();
		msg.what = 1;
		FragmentSaiShi.handler.sendMessage(msg);
	}
	
	public static List<MatchList> getList(){
		return aList;
	}
	
}
