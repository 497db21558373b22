/*
 * A bare Activity hosts each adapter. show puts the adapter in a new RecyclerView as the host's
 * whole content and returns one row, and the tests then press views in that row or read its texts.
 * Click checks compare the activity that was started, or follow into it when that screen's own
 * list or title must be checked.
 */
package com.cy.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cy.sports.activity.QiuDuiActivity;
import com.cy.sports.activity.SaiShiJSActivity;
import com.cy.sports.activity.ShuangPinActivity;
import com.cy.sports.activity.XiaoXiXQActivity;
import com.cy.sports.adapter.APAdapter;
import com.cy.sports.adapter.AddressAdapter;
import com.cy.sports.adapter.BiSaiAdapter;
import com.cy.sports.adapter.CartAdapter;
import com.cy.sports.adapter.CollectAdapter;
import com.cy.sports.adapter.DingDanAdapter;
import com.cy.sports.adapter.QDAdapter;
import com.cy.sports.adapter.RecyclerViewAdapter;
import com.cy.sports.adapter.SDListAdapter;
import com.cy.sports.adapter.SaiGuoAdapter;
import com.cy.sports.adapter.SettingAdapter;
import com.cy.sports.adapter.ShopLeiAdapter;
import com.cy.sports.adapter.TPJGAdapter;
import com.cy.sports.adapter.XiaoXiLAdapter;
import com.cy.sports.entity.A;
import com.cy.sports.entity.Address;
import com.cy.sports.entity.Order;
import com.cy.sports.entity.TodaySale;
import com.suke.widget.SwitchButton;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Adapters that no screen uses yet, shown in a list on a plain screen. */
public class AdaptersTest extends AppTest {

    /**
     * Every field of these Orders is null or 0, so any text a row shows for them comes from the
     * adapter, not from the Order.
     */
    private final List<Order> two = Arrays.asList(new Order(null, 0, null, 0, null, null, 0, 0),
            new Order(null, 0, null, 0, null, null, 0, 0));
    private Activity host;

    @Before
    public void openHost() {
        host = open(Activity.class);
    }

    /** Shows the adapter's rows on the host screen; returns row n. */
    private View show(RecyclerView.Adapter<?> adapter, int n) {
        // A new list each time replaces the host's content, so the returned row belongs to the
        // adapter just shown.
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        return row(list, n);
    }

    private static String text(View row, int id) {
        // A view that is not a TextView throws ClassCastException here, which fails the test.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsOpenTheirScreens() {
        // APAdapter and BiSaiAdapter rows both start SaiShiJSActivity, and started(host) is
        // compared with that class name.
        show(new APAdapter(two, host), 1).findViewById(R.id.l_ap).performClick();
        assertEquals(SaiShiJSActivity.class.getName(), started(host));
        show(new BiSaiAdapter(two, host), 1).findViewById(R.id.rl_ss).performClick();
        assertEquals(SaiShiJSActivity.class.getName(), started(host));
        show(new XiaoXiLAdapter(two, host), 1).findViewById(R.id.rl_xiao_xi_l).performClick();
        // For XiaoXiL and QD rows the test follows into the opened screen and checks that its list
        // has a second row, one of the two Orders OrderListActivity always builds.
        assertNotNull(row(follow(host, XiaoXiXQActivity.class).findViewById(R.id.recyclerView), 1));
        show(new QDAdapter(two, host), 1).findViewById(R.id.l_qd).performClick();
        assertNotNull(row(follow(host, QiuDuiActivity.class).findViewById(R.id.recyclerView), 1));
        View shop = show(new ShopLeiAdapter(two, host), 1);
        assertEquals("手环", text(shop, R.id.tv_w1));
        assertEquals("耳机", text(shop, R.id.tv_w2));
        shop.findViewById(R.id.tv_w1).performClick();
        // The action-bar title that ShuangPinActivity sets in its onCreate shows the screen was
        // opened.
        assertEquals("商品", follow(host, ShuangPinActivity.class).getActionBar().getTitle());
    }

    @Test
    public void rowsBindTheirValues() {
        List<TodaySale> goods = Collections.singletonList(new TodaySale(0, "球鞋", 12.5, 20));
        // CartAdapter and CollectAdapter rows share these ids, so one loop checks both.
        for (View r : new View[]{show(new CartAdapter(goods, host, null), 0), show(new CollectAdapter(goods, host, null), 0)}) {
            assertEquals("球鞋", text(r, R.id.tv_c_name));
            // Prices print after ¥ with two decimals: current 12.5 becomes ¥12.50 and actual 20
            // becomes ¥20.00, and the actual price is struck through.
            assertEquals("¥12.50", text(r, R.id.tv_c_current));
            assertEquals("¥20.00", text(r, R.id.tv_c_actual));
            assertTrue((((TextView) r.findViewById(R.id.tv_c_actual)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        }
        View order = show(new DingDanAdapter(two, host), 0);
        // These texts appear even though the Order is empty, so DingDanAdapter supplies them
        // itself; rows 0 and 1 show different state texts.
        assertEquals("订单号：SH201612161520194364", text(order, R.id.tv_id));
        assertEquals("待付款", text(order, R.id.tv_state));
        assertEquals("共1件商品 合计：100潮币", text(order, R.id.tv_total));
        assertEquals("已完成", text(show(new DingDanAdapter(two, host), 1), R.id.tv_state));
        View setting = show(new SettingAdapter(new String[]{"消息通知"}, host), 0);
        assertEquals("消息通知", text(setting, R.id.tv_tongzhi));
        // The switch starts checked even though no state was given.
        assertTrue(((SwitchButton) setting.findViewById(R.id.switch_button)).isChecked());
        View card = show(new RecyclerViewAdapter(Collections.singletonList(new A(R.drawable.sp1, "篮球")), host), 0);
        assertEquals("篮球", text(card, R.id.a_tv));
        assertNotNull(((ImageView) card.findViewById(R.id.a_photo)).getDrawable());
        // getView is called with no convertView and no parent, the way a ListView asks for a
        // brand-new row.
        View level = new SDListAdapter(host, Collections.singletonList(new A(0, 5, 0, null))).getView(0, null, null);
        assertEquals("5", text(level, R.id.tv_a));
        // The row's background is a StateListDrawable, a drawable that changes with the view's
        // pressed or selected state.
        assertTrue(level.getBackground() instanceof StateListDrawable);
        View address = show(new AddressAdapter(Collections.singletonList(new Address()), host), 0);
        // Address has no fields, so these three texts do not come from the entity.
        assertEquals("Name Area Address", text(address, R.id.tv_name) + " " + text(address, R.id.tv_area)
                + " " + text(address, R.id.tv_address));
        // For these two adapters, only the existence of row 1 is checked.
        assertNotNull(show(new SaiGuoAdapter(two, host), 1));
        assertNotNull(show(new TPJGAdapter(two, host), 1));
    }

    @Test
    public void theCartAmountStaysWithinOneAndTheStock() {
        ViewGroup amount = (ViewGroup) show(new CartAdapter(Collections.singletonList(
                new TodaySale(0, "球鞋", 1, 1)), host, null), 0).findViewById(R.id.amount_view);
        // At 1, minus is ignored, so the text stays 1.
        amount.getChildAt(0).performClick();
        assertEquals("1", ((TextView) amount.getChildAt(1)).getText().toString());
        // Starting from 1, 49 presses reach 50 and the remaining 11 are refused, so this row's
        // stock limit is 50.
        for (int i = 0; i < 60; i++) amount.getChildAt(2).performClick();
        assertEquals("50", ((TextView) amount.getChildAt(1)).getText().toString());
        // Minus still works at the upper limit: 50 becomes 49.
        amount.getChildAt(0).performClick();
        assertEquals("49", ((TextView) amount.getChildAt(1)).getText().toString());
    }
}
