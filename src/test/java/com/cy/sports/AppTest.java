/*
 * Gives the package's Robolectric tests shared helpers: a SportsServer that a test starts on port
 * 8086 and an @After method stops, a loop that drains the main looper while request threads reply,
 * and helpers that open, close, follow and drive activities and find dialog views by their text.
 * Replies come in off the main thread, so any check on their effects must go through waitFor,
 * which alternates looper idling with short sleeps. Helpers that click or press back idle the
 * looper themselves, so posted work has run before the caller asserts.
 */
package com.cy.sports;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cy.sports.activity.LoginZActivity;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import sportsserver.SportsServer;

/** Base of the app's tests: the server stand-in, the main looper, dialogs and screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** A day that has two reports in stubs/server/data.txt. */
    protected static final String REPORT_DAY = "2025-09-06";
    /**
     * Set only by startServer and null in tests that never start one, which is why stopServer
     * checks for null.
     */
    private SportsServer server;

    /** Starts a fresh server stand-in on Constant.URL's port. */
    protected void startServer(int version, String today) throws Exception {
        // version and today go straight to the server; StartTest varies version and MatchTest
        // varies today to choose which replies the screens get.
        server = SportsServer.start(8086, version, today, "stubs/server/data.txt");
    }

    /**
     * Runs after every test, so each test gets its own server and the port is free again for the
     * next one.
     */
    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /** Runs the main looper until the condition holds, while request threads work. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 500 rounds with a 10 ms sleep each, so a condition that never holds fails after
        // about five seconds plus the time spent idling.
        for (int i = 0; i < 500; i++) {
            // Idling first runs whatever the request threads posted to the main thread, so the
            // condition sees their effects in the same round.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /** Waits until a dialog shows a view with this text. */
    protected static void waitForDialogText(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The latest dialog may be an older one that is still showing; clickFor resets
                // ShadowDialog first so that only a new dialog can match.
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && find(d.getWindow().getDecorView(), text) != null;
            }
        });
    }

    /** Clicks the entry with this text in the latest dialog. */
    protected static void clickDialog(String text) {
        // If no dialog has been shown since the last reset, this line throws before the assertion;
        // the assertion only covers a dialog that lacks the text.
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull(text, v);
        v.performClick();
        // Idling after the click lets the dismissal and any handlers the click posted run before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search through children in order; it returns the first TextView, buttons
     * included since they extend TextView, whose whole text equals text, or null when none
     * matches.
     */
    protected static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static <T extends Activity> T open(Class<T> type) {
        // setup() runs create, start, resume and visible, so any request the screen sends in
        // onCreate has already gone out when this returns.
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Opens this screen and closes it, as a user who leaves it before its reply comes. */
    protected static <T extends Activity> T closed(Class<T> type) {
        // Destroyed right after setup, while the requests it sent in onCreate are still answered
        // later; tests use this to show that those replies leave a dead screen untouched.
        return Robolectric.buildActivity(type).setup().destroy().get();
    }

    /** Opens the screen that this activity started, after checking its class. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so a second follow or started call
        // sees the next one, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName());
        }
        // Building with the started intent hands its extras to the new screen, as a real start
        // would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The class of the screen that was started last, or null. */
    protected static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Lays a list out on a 1080x1920 screen, so that its rows exist; returns row n. */
    protected static View row(View list, int n) {
        // Idling first lets pending adapter updates land before the list is measured.
        shadowOf(Looper.getMainLooper()).idle();
        // EXACTLY specs force a 1080x1920 size whatever the list's own layout params are; under
        // Robolectric a RecyclerView makes no child views until it is measured and laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // n counts laid-out children, which matches adapter position only while the list is
        // unscrolled; the result is null when row n did not fit on the screen.
        return ((ViewGroup) list).getChildAt(n);
    }

    /** Presses and releases the back key on this screen. */
    protected static void back(Activity a) {
        // Both halves are sent, since an activity acts on back at key-up only after it has seen
        // the matching key-down.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text directly, with no keyboard involved; the screen reads it when a later click
     * submits.
     */
    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks and waits for a new dialog with this text. */
    protected static void clickFor(Activity a, int id, String text) throws Exception {
        // Clearing the latest dialog first means an older dialog with the same text cannot satisfy
        // the wait.
        ShadowDialog.reset();
        click(a, id);
        waitForDialogText(text);
    }

    /** Registers a user on the register screen and waits for its success dialog. */
    protected static LoginZActivity register(String phone, String password) throws Exception {
        LoginZActivity reg = open(LoginZActivity.class);
        type(reg, R.id.e_phone, phone);
        type(reg, R.id.e_password, password);
        // Waiting for the success dialog makes sure the account exists on the server before a
        // caller logs in with it.
        clickFor(reg, R.id.t_zc, "注册成功");
        return reg;
    }
}
