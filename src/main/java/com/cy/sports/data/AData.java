/*
 * Builds a static list of A entries from a JSON object and keeps it for later reads through
 * getList. setData reads lon, level and lat into the first entry, appends fifteen entries with
 * levels 0 to 14 and posts the list on the default EventBus. setData2 instead builds a one-entry
 * list holding the result text and posts nothing. Each call replaces the list returned by getList.
 */
package com.cy.sports.data;

import com.cy.sports.entity.A;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AData {
	private static List<A> aList;
	
	public static void setData(JSONObject obj){
		aList = new ArrayList<A>();
		
		A geoNote = new A();
		try {
			// The first entry is added only after all three keys are read, so a missing key leaves
			// the list empty and nothing is posted.
			geoNote.setLon(obj.getDouble("lon"));
			geoNote.setLevel(obj.getInt("level"));
			geoNote.setLat(obj.getDouble("lat"));
			aList.add(geoNote);
			
			// After the parsed entry, the list holds sixteen entries, at indexes 0 to 15, where
			// index n for n ≥ 1 has level n − 1.
			A geoNote1 = new A();
			geoNote1.setLevel(0);
			aList.add(geoNote1);
			A geoNote2 = new A();
			geoNote2.setLevel(1);
			aList.add(geoNote2);
			A geoNote3 = new A();
			geoNote3.setLevel(2);
			aList.add(geoNote3);
			A geoNote4 = new A();
			geoNote4.setLevel(3);
			aList.add(geoNote4);
			A geoNote5 = new A();
			geoNote5.setLevel(4);
			aList.add(geoNote5);
			A geoNote6 = new A();
			geoNote6.setLevel(5);
			aList.add(geoNote6);
			A geoNote7 = new A();
			geoNote7.setLevel(6);
			aList.add(geoNote7);
			A geoNote8 = new A();
			geoNote8.setLevel(7);
			aList.add(geoNote8);
			A geoNote9 = new A();
			geoNote9.setLevel(8);
			aList.add(geoNote9);
			A geoNote10 = new A();
			geoNote10.setLevel(9);
			aList.add(geoNote10);
			A geoNote11 = new A();
			geoNote11.setLevel(10);
			aList.add(geoNote11);
			A geoNote12 = new A();
			geoNote12.setLevel(11);
			aList.add(geoNote12);
			A geoNote13 = new A();
			geoNote13.setLevel(12);
			aList.add(geoNote13);
			A geoNote14 = new A();
			geoNote14.setLevel(13);
			aList.add(geoNote14);
			A geoNote15 = new A();
			geoNote15.setLevel(14);
			aList.add(geoNote15);
			
			// Subscribers receive the list by its runtime type, so any handler for List objects
			// gets it.
			EventBus.getDefault().post(aList);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public static void setData2(JSONObject obj,int type){
		aList = new ArrayList<A>();
		
		A geoNote = new A();
		try {
			// On a missing "result" key the new list stays empty.
			geoNote.setTxt(obj.getString("result"));
			aList.add(geoNote);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
	
	public static List<A> getList(){
		return aList;
	}
}
