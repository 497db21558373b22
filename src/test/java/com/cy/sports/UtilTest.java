/*
 * Checks the app's helpers apart from any screen: SDUtil's date, number and unit conversions, the
 * tip dialog, WaitingManager's shared waiting dialog, AData's event posting and CYApplication's
 * network checks. The default time zone and locale belong to the whole process, so restoreZone
 * puts both back after each test so that later tests format dates as before.
 */
package com.cy.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.cy.sports.base.CYApplication;
import com.cy.sports.base.Constant;
import com.cy.sports.data.AData;
import com.cy.sports.entity.A;
import com.cy.sports.util.SDUtil;
import com.cy.sports.widget.WaitingManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import de.greenrobot.event.EventBus;

/** SDUtil, WaitingManager, AData and CYApplication's network calls. */
public class UtilTest extends AppTest {

    /**
     * Read when the instance is built, before any test changes the defaults.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private final Locale locale = Locale.getDefault();

    /** Takes what EventBus posts (EventBus 2.4: a public onEvent method). */
    public static class Inbox {
        /**
         * Stays null until EventBus delivers a list.
         */
        List<A> got;

        /**
         * EventBus 2.4 matches this method by its name and its parameter type, List.
         */
        public void onEvent(List<A> list) {
            got = list;
        }
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    @Test
    public void sdUtilFormatsDatesAndConverts() {
        // UTC makes the expected strings fixed; in another zone the same instants would format as
        // other days and hours.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // times takes seconds while getDateTimeString takes milliseconds as a string, so
        // 1500000000 and 1500000000000 name the same instant.
        assertEquals("2017年07月14日", SDUtil.times(1500000000));
        assertEquals("2017-07-14", SDUtil.getDateTimeString("1500000000000"));
        assertEquals("02:40", SDUtil.getDateCosFormat("1500000000000", "HH:mm"));
        // A string that is not a number comes back unchanged.
        assertEquals("abc", SDUtil.getDateTimeString("abc"));
        assertEquals("08:05", SDUtil.toiShowDate("2015-03-30 08:05:00"));
        // Null input gives the empty string.
        assertEquals("", SDUtil.toiShowDate(null));
        assertEquals(1500000000000L, SDUtil.toDate("2017-07-14 02:40", "yyyy-MM-dd HH:mm").getTime());
        assertEquals("2.50", SDUtil.doubleToString(2.5));
        assertEquals("3.00", SDUtil.doubleToString(3));
        assertEquals(Double.valueOf(3.14), SDUtil.getDoubleForMatter(3.14159, "0.00"));
        assertEquals(Integer.valueOf(12), SDUtil.toInteger("12"));
        assertEquals(Integer.valueOf(0), SDUtil.toInteger("x"));
        // ToInteger returns an int and gives 0 for 12 with a trailing space, while toInteger gives
        // 0 only for text that is not a number.
        assertEquals(0, SDUtil.ToInteger("12 "));
        assertEquals(Double.valueOf(0), SDUtil.toDouble("undefined"));
        assertEquals(Float.valueOf(1.5f), SDUtil.toFloat("1.5"));
        // Blank parts between commas are skipped, so three parts give two numbers.
        assertEquals(Arrays.asList(1, 3), SDUtil.segmentationWeek("1, ,3"));
        // Keeps the first 3 characters and adds an ellipsis of three dots.
        assertEquals("abc...", SDUtil.formatString("abcdef", 3));
        // Two nulls count as not equal.
        assertFalse(SDUtil.areEquals(null, null));
        assertTrue(SDUtil.areEquals(7, 7));
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        // Pixels are dips times density, rounded by adding 0.5 and truncating: 10 dips at density
        // 1.5 give 15.
        assertEquals((int) (10 * density + 0.5f), SDUtil.dipToPixels(RuntimeEnvironment.getApplication(), 10));
        assertEquals(10 / density, SDUtil.pixelsToDip(RuntimeEnvironment.getApplication(), 10), 0.001);
        assertEquals(1, SDUtil.getVersionCode(RuntimeEnvironment.getApplication()));
        // A locale whose decimal separator is a comma rounds the same.
        Locale.setDefault(Locale.GERMANY);
        assertEquals(Double.valueOf(3.14), SDUtil.getDoubleForMatter(3.14159, "0.00"));
    }

    @Test
    public void alertShowShowsATipThatItsButtonCloses() throws Exception {
        SDUtil.alertShow(open(Activity.class), "已保存");
        waitForDialogText("提示");
        waitForDialogText("已保存");
        clickDialog("确定");
        // The tip's confirm button closes the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void waitingClosesAtTheLastHide() {
        // showWaiting is called twice, so the dialog needs two hides before it closes.
        WaitingManager.init(open(Activity.class));
        WaitingManager.showWaiting();
        WaitingManager.showWaiting();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog waiting = ShadowDialog.getLatestDialog();
        WaitingManager.hideWaiting();
        shadowOf(Looper.getMainLooper()).idle();
        // After one hide the same dialog is still showing and no new dialog has replaced it.
        assertTrue(waiting.isShowing());
        assertEquals(waiting, ShadowDialog.getLatestDialog());
        WaitingManager.hideWaiting();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(waiting.isShowing());
    }

    @Test
    public void aDataPostsItsListAndNothingWithoutLat() throws Exception {
        Inbox inbox = new Inbox();
        EventBus.getDefault().register(inbox);
        try {
            // Without lat nothing is posted.
            AData.setData(new JSONObject("{\"lon\":113.3,\"level\":5}"));
            assertNull(inbox.got);
            AData.setData(new JSONObject("{\"lon\":113.3,\"level\":5,\"lat\":23.1}"));
            // With lat present a list of 16 is posted: the first item carries the given lat and
            // level 5, and the last has level 14.
            assertEquals(16, inbox.got.size());
            assertEquals(23.1, inbox.got.get(0).getLat(), 0);
            assertEquals(5, inbox.got.get(0).getLevel());
            assertEquals(14, inbox.got.get(15).getLevel());
            // The posted list equals the one AData keeps.
            assertEquals(AData.getList(), inbox.got);
        } finally {
            EventBus.getDefault().unregister(inbox);
        }
    }

    @Test
    public void networkStateAndType() {
        CYApplication app = (CYApplication) RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network makes the app report a connection of type TYPE_WIFI.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(app.isConnectNetWork());
        assertEquals(ConnectivityManager.TYPE_WIFI, app.getNetWorkType());
        // With no active network the app reports no connection and NETWORK_TYPE_ERROR as the type.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(app.isConnectNetWork());
        assertEquals(Constant.NETWORK_TYPE_ERROR, app.getNetWorkType());
    }
}
