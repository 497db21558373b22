/*
 * Checks screens that run on local data with no server started: the coin screen and those it
 * opens, addresses with their kept selection and pull to refresh, the cart, personal info, order
 * confirmation and two plain screens. Lists are laid out with row() so their rows exist, and
 * pull() sends raw touch events to the swipe layout to make it refresh or load more. The changes
 * field counts the adapter's onChanged calls; JUnit builds a new instance for each test, so every
 * test counts from zero.
 */
package com.cy.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cy.sports.activity.AddressCActivity;
import com.cy.sports.activity.BuyCarActivity;
import com.cy.sports.activity.ChaoBiActivity;
import com.cy.sports.activity.ChaoBiShuoMingActivity;
import com.cy.sports.activity.DuiHuanJLActivity;
import com.cy.sports.activity.DuiHuanXJActivity;
import com.cy.sports.activity.DuiWuActivity;
import com.cy.sports.activity.InfoCActivity;
import com.cy.sports.activity.NewAddressCActivity;
import com.cy.sports.activity.OrderConfirmCActivity;
import com.cy.sports.activity.SetUpActivity;
import com.cy.sports.activity.ShiYongJiLuActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The coin, address, cart, info, order and plain screens. */
public class ScreensTest extends AppTest {

    /**
     * Increased only by the observer that watch registers.
     */
    private int changes;

    private static CheckBox box(Activity a, int n) {
        // swipe_target is the list inside the swipe layout; row() lays it out again on every call,
        // so each lookup sees the rows as they are now.
        return (CheckBox) row(a.findViewById(R.id.swipe_target), n).findViewById(R.id.select_checkbox);
    }

    /** Counts the list's full redraws, which refresh and load more make. */
    private void watch(Activity a) {
        ((RecyclerView) a.findViewById(R.id.swipe_target)).getAdapter().registerAdapterDataObserver(
                new RecyclerView.AdapterDataObserver() {
                    // Only a whole-list change reaches onChanged; item or range notifications go
                    // to other callbacks and are not counted.
                    public void onChanged() {
                        changes++;
                    }
                });
    }

    /** A finger pulls the list by dy pixels (down: refresh, up: load more). */
    private static void pull(Activity a, int dy) {
        View layout = a.findViewById(R.id.swipeToLoadLayout);
        // All three events share one timestamp, so the gesture has no time between its steps.
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            // Down at y 500, then move and up at 500 + dy; for dy 300 the finger ends at y 800, a
            // downward pull that refreshes, and for -300 it ends at y 200.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], 100, 500 + (i > 0 ? dy : 0), 0));
        }
    }

    private static String title(Activity a) {
        return a.getActionBar().getTitle().toString();
    }

    @Test
    public void coinsOpenTheirExplanationRecordsAndCashScreens() {
        ChaoBiActivity coins = open(ChaoBiActivity.class);
        click(coins, R.id.rl_sm);
        assertEquals("潮币说明", title(follow(coins, ChaoBiShuoMingActivity.class)));
        click(coins, R.id.rl_jl);
        assertNotNull(row(follow(coins, ShiYongJiLuActivity.class).findViewById(R.id.recyclerView), 1));
        click(coins, R.id.rl_xj);
        DuiHuanXJActivity cash = follow(coins, DuiHuanXJActivity.class);
        click(cash, R.id.tv_dhjl);
        assertEquals("兑换记录", title(follow(cash, DuiHuanJLActivity.class)));
    }

    @Test
    public void addressesKeepTheirSelectionRefreshAndOpenANewAddress() throws Exception {
        ActivityController<AddressCActivity> screen = Robolectric.buildActivity(AddressCActivity.class).setup();
        box(screen.get(), 2).performClick();
        assertTrue(box(screen.get(), 2).isChecked());
        // recreate destroys and rebuilds the activity through the same controller, so the checked
        // row must survive the rebuild.
        screen.recreate();
        AddressCActivity addresses = screen.get();
        assertTrue(box(addresses, 2).isChecked());
        // Only the row that was picked is checked; the others stay clear.
        assertFalse(box(addresses, 1).isChecked());
        watch(addresses);
        pull(addresses, 300);
        pull(addresses, 300);
        pull(addresses, -300);
        pull(addresses, -300);
        // Two refreshes and two loads more, each of which makes exactly one whole-list change.
        assertEquals(4, changes);

        click(addresses, R.id.tv_xin);
        NewAddressCActivity added = follow(addresses, NewAddressCActivity.class);
        assertEquals("新增地址", title(added));
        click(added, R.id.tr_cs);
        clickDialog("确定");
        // Confirming the region picker without moving it gives its first choice.
        assertEquals("广东省 广州市 天河区", ((TextView) added.findViewById(R.id.tv_new_address)).getText().toString());
        assertNotNull(find(added.getWindow().getDecorView(), "保存"));
    }

    @Test
    public void cartRowsToggleAndTheListRefreshesAndLoadsMore() {
        BuyCarActivity cart = open(BuyCarActivity.class);
        box(cart, 0).performClick();
        assertTrue(box(cart, 0).isChecked());
        // A second click clears the box again.
        box(cart, 0).performClick();
        assertFalse(box(cart, 0).isChecked());
        watch(cart);
        pull(cart, 300);
        pull(cart, -300);
        // One refresh and one load more, one whole-list change each.
        assertEquals(2, changes);
    }

    @Test
    public void infoPicksARegionAndBackClosesThePhotoSheetFirst() throws Exception {
        InfoCActivity info = open(InfoCActivity.class);
        assertEquals("个人信息", title(info));
        click(info, R.id.info_difang);
        clickDialog("确定");
        assertEquals("广东省 广州市 天河区", ((TextView) info.findViewById(R.id.info_difang)).getText().toString());
        click(info, R.id.tr_tx);
        waitForDialogText("选择照片来源");
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册选择"));
        // The first back only closes the photo sheet and leaves the screen open.
        back(info);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(info.isFinishing());
        // With no sheet showing, the second back closes the screen.
        back(info);
        assertTrue(info.isFinishing());
    }

    @Test
    public void orderConfirmOpensAddressesAndBackClosesTheContactSheetFirst() throws Exception {
        OrderConfirmCActivity order = open(OrderConfirmCActivity.class);
        assertEquals("确认订单", title(order));
        click(order, R.id.rl_b);
        // Following here consumes the address screen's intent before the contact sheet is opened.
        follow(order, AddressCActivity.class);
        // The sheet lists the contact number, which the wait uses as its sign that the sheet is
        // showing.
        click(order, R.id.tv_lianxi);
        waitForDialogText("13000000000");
        back(order);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(order.isFinishing());
        back(order);
        assertTrue(order.isFinishing());
    }

    @Test
    public void plainScreensShowTheirTitles() {
        assertEquals("组队报名", title(open(SetUpActivity.class)));
        assertEquals("队伍", title(open(DuiWuActivity.class)));
    }
}
