/*
 * Static helpers shared across the app: string, number and date conversions that fall back to
 * empty strings, zero or null instead of throwing, plus screen and bitmap measurements, a
 * one-button alert and a per-second call timer. The timer keeps its hours, minutes and seconds in
 * static fields and counts on one background thread held in timerThread. Each second it posts the
 * "HH:MM:SS" text through a Handler on the given looper to whatever TextView sits in
 * sharedPhoneTimeView. Callers pair startPhoneTimer with stopTimer, which interrupts the thread
 * and resets the counts; context and inputSignatureToImageText are public static slots that this
 * class never writes.
 */
package com.cy.sports.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class SDUtil {
	public static Context context;
	
	public static String getRootSdCard(){
		// Returns the path of Environment's download cache directory.
		File oriPath = Environment.getDownloadCacheDirectory();
		return oriPath.getPath();
	}
	
	public static final String ENCODING = "UTF-8";
	
	/**
	 * long类型转换为日期格式
	 * @param datetime
	 * @return
	 */
	public static String getDateTimeString(String datetime) {
		// A value that is not a long, such as "abc", makes parseLong throw and is returned
		// unchanged; null and "" are also returned as given.
		try {
			if(datetime!=null&&!"".equals(datetime)){
				Long timelog = Long.parseLong(datetime);
				datetime = getDateTimeString(timelog);
			}
		} catch (Exception e) {
		}
		return datetime;
	}
	
	/**
	 * 根据格式转换long类型为日期格式
	 * @param datetime
	 * @return
	 */
	public static String getDateCosFormat(String datetime, String formatter){
		// The input comes back unchanged when it is empty, not numeric or the pattern is invalid;
		// otherwise the millisecond value is formatted with the given pattern in the default time
		// zone.
		try {
			if(datetime!=null&&!"".equals(datetime)){
				Long timelog = Long.parseLong(datetime);
				Date date = new Date();
				date.setTime(timelog);
				SimpleDateFormat format = new SimpleDateFormat(formatter);
				datetime = format.format(date);
			}
		} catch (Exception e) {
		}
		return datetime;
	}
	
	/**
	 * long类型转换为日期格式
	 * @param datetime
	 * @return
	 */
	public static String getDateTimeString(Long datetime) {
		// Treats the value as epoch milliseconds and keeps only the date part in the default time
		// zone, e.g. 0 gives "1970-01-01" on a UTC device.
		Date date = new Date();
		date.setTime(datetime);
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		return format.format(date);
	}
	/**
	 * 转化为日期
	 * @param datetime
	 * @return
	 */
	public static Date toDate(String datetime,  String reg) {
		// Returns null both for empty input and for text the pattern cannot parse, so callers must
		// null-check.
		Date date = null;
		if(datetime!=null&&!"".equals(datetime)){
			SimpleDateFormat format = new SimpleDateFormat(reg);
			try {
				date = format.parse(datetime);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return date;
	}
	
	/**
	 * 根据制定标示符分割字符串
	 * @return
	 */
	public static String[] segmentation(String text, String mark){
		String[] strs;
		// mark is a regular expression for String.split, so "." or "|" need escaping; blank text
		// yields a one-element array holding null rather than an empty array.
		if(text!=null&&!"".equals(text.trim())){
			strs = text.split(mark);
		}else{
			strs = new String[1];
		}
		return strs;
	}
	
	/**
	 * 根据，分割本周的周一到周日
	 * @return
	 */
	public static ArrayList<Integer> segmentationWeek(String text){
		String[] strs = segmentation(text, ",");
		ArrayList<Integer> arrayList = null;
		// strs is never null here; the null entry produced for blank text is skipped below, so
		// blank input gives an empty list.
		if(strs!=null){
			arrayList = new ArrayList<Integer>(strs.length);
			for(String temp : strs){
				try{
					// Entries are not trimmed before parsing, so "1,,3" gives [1, 3] while " 2"
					// throws and is dropped.
					if(temp!=null&&!"".equals(temp.trim())){
						arrayList.add(Integer.parseInt(temp));
					}
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}
		return arrayList;
	}	
	/**
	 * 获取当前时间
	 * @return
	 */
	public static String nowTime(){
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return format.format(new Date());
	}
	/**
	 * 将指定长度的字符串格式化
	 * @param source
	 * @param length
	 * @return
	 */
	public static String formatString(String source, int length){
		// Cuts to length characters and appends an ellipsis, e.g. ("abcdefg", 5) gives "abcde...";
		// null, "" and "null" come back as given.
		if(strNotEmpty(source)&&source.length()>length){
			return source.substring(0, length)+"...";
		}else{
			return source;
		}
	}

	
	/**
	 * 将yyyy-MM-dd HH:mm:ss格式的时间转换为HH:mm输出
	 * @param time  2015-03-30 00:00:00
	 * @return 00:00
	 */
	public static String toiShowDate(String time) {
		// Any text not matching the full pattern, or blank input, gives "".
		if (time != null && !"".equals(time.trim())) {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try {
				Date date = format.parse(time);
				format = new SimpleDateFormat("HH:mm");
				return format.format(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		return "";
	}
	/**
	 * 获取屏幕高度和宽度
	 * @param cx
	 */
											
	public static int[] getDisplayCenter(Context cx){
		// Index 0 holds the height and index 1 the width, in pixels for the current orientation.
		int rest[] = new int[2];
		DisplayMetrics metrics = cx.getApplicationContext().getResources().getDisplayMetrics();
		 //屏幕高度
		 int h = metrics.heightPixels;
		 //屏幕宽度
		 int w = metrics.widthPixels;
		 rest[0] = h;
		 rest[1] = w;
		return rest;
	}
	
	/**
	 * Lets go of a closed screen: its handler's queued replies are dropped, and later ones reach no
	 * screen unless a newer one has taken the shared field. Returns the field's new value.
	 */
	public static Handler releaseHandler(Handler shared, Handler own) {
		own.removeCallbacksAndMessages(null);
		// new Handler() binds to the calling thread's looper, so this must run on a thread that
		// has one.
		return shared == own ? new Handler() : shared;
	}

	public static TextView sharedPhoneTimeView;
	public static Thread timerThread;
	
	
	public static void startPhoneTimer(Looper looper) {
		// A timer that is still running stops first, so only one thread counts.
		if (timerThread != null) {
			timerThread.interrupt();
		}
		 // The callback runs on the given looper's thread, so the TextView is updated there; it
		 // re-checks the view because stopTimer may clear it after a message was sent.
		 Handler handler = new Handler(looper, new Handler.Callback() {
			
			@Override
			public boolean handleMessage(Message message) {
				if (sharedPhoneTimeView != null) {
					sharedPhoneTimeView.setText((String) message.obj);
				}
				return false;
			}
		});
		timerThread = new Thread(new Runnable() {

			@Override
			public void run() {
				// Each pass adds one second and carries over, e.g. 00:00:59 becomes 00:01:00;
				// hours have no upper limit.
				while (true) {
					seconds++;
					
					if (seconds >= 60) {
						seconds = 0;
						minutes++;
					}
					if (minutes >= 60) {
						minutes = 0;
						hours++;
					}
					
					StringBuffer sb = new StringBuffer();
					appendTime(hours, sb);
					sb.append(":");
					appendTime(minutes, sb);
					sb.append(":");
					appendTime(seconds, sb);
					if (sharedPhoneTimeView != null) {
						Message message = new Message();
						message.obj = sb.toString();
						handler.sendMessage(message);
					}
					
					// An interrupt during sleep ends the loop; one arriving while the thread is
					// awake leaves the flag set, so the next sleep throws at once and the loop
					// still ends.
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
						break;
					}
				}
			}
		});
		timerThread.start();
	}

	/**
	 * Pads single digits to two, e.g. 5 becomes "05"; 10 and up, including hours above 99, are
	 * written as they are.
	 */
	private static void appendTime(int time, StringBuffer sb) {
		if (time >= 10) {
			sb.append(time);
		} else {
			sb.append("0"+time);
		}
	}

	private static int hours;
	private static int minutes;
	private static int seconds;
	public static void stopTimer() {
		// Counters and the view are reset only if a timer was ever started; timerThread keeps the
		// old reference after the interrupt.
		if (timerThread != null) {
			timerThread.interrupt();
			sharedPhoneTimeView = null;
			hours = 0;
			seconds = 0;
			minutes = 0;
		}
	}
	
	public static String ToString(Object obj) {
		if (obj == null) {
			return "";
		} 
		return obj.toString();
	}
	
	public static int ToInteger(Object obj) {
		// Integers pass straight through; anything else goes through its toString, and text that
		// is not a whole number, such as "1.5" or " 7" with a space, gives 0.
		if (obj instanceof Integer) {
			return (Integer) obj;
		}
		int i = 0;
		if (obj != null && !obj.toString().trim().equals("")) {
			try {
				i = Integer.parseInt(obj+"");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return i;
	}
	/**
	 * 对Double数据进行格式化
	 */
	public static Double getDoubleForMatter(Double value, String formatterStr){
		// The US symbols keep the decimal point a period, so the formatted text parses back, e.g.
		// 3.14159 with "0.00" gives 3.14; null gives 0.
		DecimalFormat df = new DecimalFormat(formatterStr, DecimalFormatSymbols.getInstance(Locale.US));
		return value!=null?Double.valueOf(df.format(value)):0;
	}
	
	//String与Integer的转化
	public static Integer toInteger(String text) {
	     Integer result=0;
	     // Empty, "null" and "undefined" give 0, as does any text that is not an integer.
	     if (!isEmpty(text)) {
	             try {
					result = Integer.valueOf(text);
				} catch (NumberFormatException e) {
					 e.printStackTrace();
					 result = 0;
				}
	     }
	     return result;
	}
	
	public static Double toDouble(String text){
		Double result;
		// Only empty, "null" and "undefined" map to 0.0; other non-numeric text throws
		// NumberFormatException from valueOf.
		if(!isEmpty(text)){
			result=Double.valueOf(text);
		}else{
			result=0.0;
		}
		return result;
	}
	public static Float toFloat(String text){
		Float result;
		if(!isEmpty(text)){
			result=Float.valueOf(text);
		}else{
			result=0f;
		}
		return result;
	}
	public static String toString(String s){
		// "undefined" and "null" are normalised to "", the same strings isEmpty treats as blank.
		if(isEmpty(s)){
			s="";
		}
		return s;
	}
	//double与String的转化
	public static String doubleToString(double value){
		// Always two decimals, using the default locale's symbols, so the separator may be a
		// comma.
		DecimalFormat format=new DecimalFormat("0.00");
		return format.format(value);
	}
	public static boolean areEquals(Object desc,Object orig){
		boolean equal=false;
		// With Object parameters this calls isEmpty(Object), so only null counts as empty here and
		// "" equals "". Integer pairs compare by value, and null on either side gives false.
		if(!isEmpty(desc)&&!isEmpty(orig)){
			if(desc instanceof String&&orig instanceof String){
				equal=desc.equals(orig);
			}else if(desc instanceof Integer&&orig instanceof Integer){
				if(Integer.parseInt(orig.toString()) == Integer.parseInt(desc.toString())){
					equal=true;
				}
			}else{
				equal=desc.equals(orig);
			}
		}
		return equal;
	}
	/**
	 * 判断文本是否为空
	 * @param text
	 * @return  true 为空；false为非空
	 */
	public static boolean isEmpty(String text){
		// No trimming is done, so " " and " null" count as non-empty.
		return null==text||"".equals(text)||"undefined".equals(text)||"null".equals(text);
	}
	
	public static boolean strNotEmpty(String text){
		// Only the "null" check trims, so " " counts as non-empty while " null " does not.
		return text!=null&&!"".equals(text)&&!"null".equals(text.trim());
	}
	
	public static boolean isEmpty(Object obj){
		return obj==null;
	}

	/**
	 * 图片缩放方法
	 * @param bitmap
	 * @param width
	 * @param height
	 * @return
	 */
	public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		Matrix matrix = new Matrix();
		// Scale factors are target over source per axis, so the aspect ratio is not kept, e.g.
		// 200x100 to 100x100 gives 0.5 and 1.0; the true flag turns on filtering.
		float scaleWidth = (float) width / w;
		float scaleHeight = (float) height / h;
		matrix.postScale(scaleWidth, scaleHeight);
		return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
	}

	/**
	 * 取得版本号
	 * @return
	 */
	public static int getVersionCode(Context mContext) {
		// Looks up the package name written below rather than the context's own, and returns 0 if
		// that package is not found.
		int versionCode = 0;
		try {
			// 获取软件版本号，对应AndroidManifest.xml下android:versionCode
			versionCode = mContext.getPackageManager().getPackageInfo("com.cy.sports", 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	/**
	 * 弹框提示
	 * @param mContext
	 */
	public static void alertShow(Context mContext, String text) {
		// Single-button alert whose click listener ignores every click.
		new AlertView("提示", text, null, new String[]{"确定"}
				, null, mContext , AlertView.Style.Alert, new OnItemClickListener() {
			@Override
			public void onItemClick(Object o,int position) {
			}
		}).show();
	}

	/**
	 * 将秒级时间戳格式化为日期
	 * @param time
	 * @return
	 */
	public static String times(int time) {
		SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日");
		// The multiplication is done in long so large second values do not overflow int, e.g. 1
		// becomes 1000 ms.
		return sdr.format(new Date(time * 1000L));

	}

	/**
	 * 根据字体的大小计算画出的字符需要的高度
	 */
	public static int getFontHeight(float fontSize)
	{
		Paint paint = new Paint();
		paint.setTextSize(fontSize);                
		Paint.FontMetrics fm = paint.getFontMetrics();
		// ascent is negative, so descent minus ascent is the full line height; ceil rounds a
		// fraction up, e.g. 12.3 becomes 13.
		return (int) Math.ceil((fm.descent - fm.ascent));   
	}

	public static float pixelsToDip(Context context, int pixels) {
		float scale = context.getResources().getDisplayMetrics().density;//获取屏幕密度
		// Inverse of dipToPixels without rounding, e.g. 30 px at density 2.0 gives 15.0.
		return pixels/scale;
	}

	public static int dipToPixels(Context context, int dip) {
		float scale = context.getResources().getDisplayMetrics().density;//获取屏幕密度
		// Adding 0.5 before the cast rounds to nearest, e.g. 3 dip at density 1.5 gives 4.5 + 0.5
		// = 5.
		return (int) (dip * scale + 0.5f);
	}
	//根据签名生成的输入面板签名
	public static EditText inputSignatureToImageText;
}
