/*
 * Callers get no return value. Each method starts its Call and returns at once, so results arrive
 * later, on the request thread, through the data class's setData, and two calls may finish in
 * either order. Only the matchlist reply is parsed as a JSONArray; every other reply is parsed as
 * a JSONObject. A reply that fails to parse never reaches setData, so the data class keeps its
 * earlier state.
 */
package com.cy.sports.http;

import android.content.Context;

import com.cy.sports.base.Constant;
import com.cy.sports.data.BaoMingData;
import com.cy.sports.data.BmCheckData;
import com.cy.sports.data.CancelBMData;
import com.cy.sports.data.DayBaoData;
import com.cy.sports.data.DengLuData;
import com.cy.sports.data.DetailsData;
import com.cy.sports.data.MatchListData;
import com.cy.sports.data.ResetPWData;
import com.cy.sports.data.VersionData;
import com.cy.sports.data.ZhuCeData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Server calls. Each one POSTs its form values to Constant.URL + path on a new thread and hands
 * the JSON reply to its data class.
 */
public class ARequest {

	/**
	 * No form fields: the loop in run appends nothing, so an empty body is still sent as a POST.
	 */
	public static void versions(Context context) {
		new Call("versions") {
			void reply(String s) throws JSONException { VersionData.setData(new JSONObject(s)); }
		}.start();
	}

	/**
	 * phone and password must not be null, because URLEncoder.encode needs a string and run
	 * catches only IO and JSON exceptions.
	 */
	public static void zhuce(Context context, String phone, String password) {
		new Call("zhuce", "phone", phone, "password", password) {
			void reply(String s) throws JSONException { ZhuCeData.setData(new JSONObject(s)); }
		}.start();
	}

	public static void denglu(Context context, String phone, String password) {
		new Call("denglu", "phone", phone, "password", password) {
			void reply(String s) throws JSONException { DengLuData.setData(new JSONObject(s)); }
		}.start();
	}

	public static void resetpw(Context context, String phone, String pw1, String pw2) {
		new Call("resetpw", "phone", phone, "pw1", pw1, "pw2", pw2) {
			void reply(String s) throws JSONException { ResetPWData.setData(new JSONObject(s)); }
		}.start();
	}

	/**
	 * The path is the lower-case matchlist, and the reply is a top-level JSON array, so it is
	 * parsed with JSONArray rather than JSONObject.
	 */
	public static void matchList(Context context) {
		new Call("matchlist") {
			void reply(String s) throws JSONException { MatchListData.setData(new JSONArray(s)); }
		}.start();
	}

	public static void details(Context context, String match_id) {
		new Call("details", "match_id", match_id) {
			void reply(String s) throws JSONException { DetailsData.setData(new JSONObject(s)); }
		}.start();
	}

	public static void bmCheck(Context context, String user_id) {
		new Call("bmcheck", "user_id", user_id) {
			void reply(String s) throws JSONException { BmCheckData.setData(new JSONObject(s)); }
		}.start();
	}

	public static void bm(Context context, String match_id, String user_id, String ranks_id, String name,
			String sex, String phone, String school) {
		// Seven fields are sent in exactly this order; each name literal must be followed by its
		// value, or names and values shift by one.
		new Call("bm", "match_id", match_id, "user_id", user_id, "ranks_id", ranks_id, "name", name,
				"sex", sex, "phone", phone, "school", school) {
			void reply(String s) throws JSONException { BaoMingData.setData(new JSONObject(s)); }
		}.start();
	}

	public static void cancelbm(Context context, String user_id) {
		new Call("cancelbm", "user_id", user_id) {
			void reply(String s) throws JSONException { CancelBMData.setData(new JSONObject(s)); }
		}.start();
	}

	public static void daybao(Context context) {
		new Call("daybao") {
			void reply(String s) throws JSONException { DayBaoData.setData(new JSONObject(s)); }
		}.start();
	}

	/**
	 * A request thread: params are name, value pairs. IO and JSON failures are only printed.
	 */
	private abstract static class Call extends Thread {
		private final String path;
		private final String[] params;

		/**
		 * params must have even length, because run reads params[i + 1] for every even i; an odd
		 * count throws ArrayIndexOutOfBoundsException on the last name.
		 */
		Call(String path, String... params) {
			this.path = path;
			this.params = params;
		}

		/**
		 * Called on the request thread with the reply lines joined together. Subclasses parse the
		 * text and pass it on, and a JSONException thrown here is caught in run.
		 */
		abstract void reply(String s) throws JSONException;

		@Override
		public void run() {
			try {
				StringBuilder body = new StringBuilder();
				// For example, ("phone", "1 2", "password", "a&b") gives i = 0 and i = 2, and so
				// the body phone=1+2&password=a%26b; only values are encoded, never names.
				for (int i = 0; i < params.length; i += 2) {
					if (i > 0) body.append('&');
					body.append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
				}
				HttpURLConnection conn = (HttpURLConnection) new URL(Constant.URL + path).openConnection();
				// The method and setDoOutput must be set before getOutputStream, which sends the
				// request.
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				OutputStream out = conn.getOutputStream();
				// After URL encoding the body is plain ASCII, so encoding it as UTF-8 changes no
				// bytes.
				out.write(body.toString().getBytes("UTF-8"));
				out.close();
				// For an HTTP error status, getInputStream throws IOException, so such replies
				// land in the IOException branch and reply is never called.
				BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
				StringBuilder sb = new StringBuilder();
				String line;
				while ((line = in.readLine()) != null) sb.append(line);
				in.close();
				conn.disconnect();
				// reply runs on this background thread, so the data classes are called off the
				// main thread.
				reply(sb.toString());
			} catch (IOException e) {
				// Failures only print, and no data class hears of them, so a screen waiting for a
				// reply gets nothing.
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
