/*
 * Reference-counted loading spinner: showWaiting and hideWaiting post messages to a Handler
 * created in init, so doShow and doHide run on the thread that called init and nested calls share
 * one ProgressDialog. init must run before any other static call, and it replaces the context and
 * force-closes any open dialog.
 */
package com.cy.sports.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class WaitingManager implements Handler.Callback{
	static WaitingManager instance;
	static Context context;
	static ProgressDialog dialog;
	static int count = 0;
	static Handler handler;
	public static boolean entering = false;
	public static void init(Context _context){
		if(instance==null)instance = new WaitingManager();
		context = _context;
		WaitingManager.forceToClose();
		handler = new Handler(instance);
	}

	final static int SHOW = 1;
	final static int HIDE = 2;

	public static void showWaiting(){
		Message msg = Message.obtain();
		msg.what = SHOW;
		handler.sendMessage(msg);
	}
	public void doShow(){
		// Only the first show creates a dialog; later ones just raise count.
		if(count>0){
			count++;
		}else{
			count++;
			dialog = new ProgressDialog(context);
			dialog.setMessage("正在加载...");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.show();
		}
	}
	public static void hideWaiting(){
		Message msg = Message.obtain();
		msg.what = HIDE;
		handler.sendMessage(msg);
	}
	public void doHide(){
		count--;
		// Extra hides clamp count at 0; the dialog closes when the last show is matched, and
		// entering is cleared.
		if(count<=0){
			count = 0;
			dialog.dismiss();
			if(entering)entering = !entering;
		}
	}
	public static void forceToClose(){
		if(count>0)count = 0;
		if(dialog!=null)dialog.dismiss();
	}
	public static void showTip(int tipType){
		Message msg = Message.obtain();
		msg.what = tipType;
		handler.sendMessage(msg);
	}
	public void doTip(int tipType){
		forceToClose();

	}

	@Override
	public boolean handleMessage(Message msg) {
		// Only SHOW and HIDE act; other what values sent by showTip are ignored.
		switch(msg.what){
		case SHOW:
			doShow();
			break;
		case HIDE:
			doHide();
			break;
		}
		return false;
	}


}
