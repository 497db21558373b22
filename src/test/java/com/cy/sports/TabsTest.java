/*
 * Works the main screen's bottom tabs, then opens the screens behind the sign-up, shop and me
 * tabs. openMain starts the server and a fresh MainActivity before each test, so no tab state
 * carries over between tests.
 */
package com.cy.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cy.sports.activity.BaoMingActivity;
import com.cy.sports.activity.MainActivity;
import com.cy.sports.activity.SaiShiAPActivity;
import com.cy.sports.activity.SaiShiJSActivity;
import com.cy.sports.activity.TouPiaoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** MainActivity's tabs and the three tabs after the match list. */
public class TabsTest extends AppTest {

    /**
     * A new main screen for every test, set in openMain.
     */
    private MainActivity main;

    @Before
    public void openMain() throws Exception {
        startServer(1, null);
        main = open(MainActivity.class);
    }

    @Test
    public void tabsSwitchFragmentTitleIconAndColourAndBackTwiceExits() {
        // Parallel arrays: tab i goes with icons[i], texts[i], pages[i] and titles[i]; the last
        // entry is the match tab, whose page is its list.
        int[] tabs = {R.id.rl_two, R.id.rl_three, R.id.rl_four, R.id.rl_five};
        int[] icons = {R.id.iv_two, R.id.iv_three, R.id.iv_four, R.id.iv_five};
        int[] texts = {R.id.tv_text_two, R.id.tv_text_three, R.id.tv_text_four, R.id.tv_text_five};
        int[] pages = {R.id.ff_bm, R.id.fl_ydqc, R.id.rl_sc, R.id.recyclerView};
        String[] titles = {"报名", "商城", "我的", "赛事"};
        int red = main.getResources().getColor(R.color.red);
        int black = main.getResources().getColor(R.color.black);
        for (int i = 0; i < 4; i++) {
            click(main, tabs[i]);
            assertEquals(titles[i], main.getActionBar().getTitle());
            for (int j = 0; j < 4; j++) {
                // isShown needs the view and every ancestor to be visible, so only the chosen
                // tab's page counts as shown.
                assertEquals(i == j, main.findViewById(pages[j]).isShown());
                assertEquals(i == j, main.findViewById(icons[j]).isSelected());
                // The chosen tab's text is red and all the others are black.
                assertEquals(i == j ? red : black, ((TextView) main.findViewById(texts[j])).getCurrentTextColor());
            }
        }
        back(main);
        // The first back only shows a toast and keeps the screen open; a second back right after
        // it closes the screen.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void signUpTabOpensSignUpScheduleAndVote() {
        click(main, R.id.rl_two);
        click(main, R.id.ff_bm);
        BaoMingActivity signUp = follow(main, BaoMingActivity.class);
        assertEquals("报名", signUp.getActionBar().getTitle());
        // Tapping row 1's title starts the intro screen.
        row(signUp.findViewById(R.id.recyclerView), 1).findViewById(R.id.tv_title).performClick();
        assertEquals(SaiShiJSActivity.class.getName(), started(signUp));
        // ff_ap and l_tp are clicked on the main screen, whose sign-up tab is still the one
        // selected.
        click(main, R.id.ff_ap);
        assertEquals("比赛安排", follow(main, SaiShiAPActivity.class).getActionBar().getTitle());
        click(main, R.id.l_tp);
        TouPiaoActivity vote = follow(main, TouPiaoActivity.class);
        assertEquals(2, ((RecyclerView) vote.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void shopTabShowsBannerGridAndListAndItemsAreNotOpen() throws Exception {
        click(main, R.id.rl_three);
        ViewGroup banner = (ViewGroup) main.findViewById(R.id.ydqc_view_pager);
        // The banner holder's first child is the ViewPager, with two pages.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.fl_ydqc).findViewById(R.id.scxp_recyclerView);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.fl_scxp).findViewById(R.id.scxp_recyclerView);
        // The grid shows two columns; the grid and the list each hold 14 items.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(14, grid.getAdapter().getItemCount());
        assertEquals(14, list.getAdapter().getItemCount());
        row(list, 0).findViewById(R.id.l_quan).performClick();
        waitForDialogText("功能暂未开放！");
    }

    @Test
    public void meTabEntriesAreNotOpen() throws Exception {
        click(main, R.id.rl_four);
        // Every entry on the me tab shows the not-open dialog; the reset inside the loop makes
        // each one show its own.
        for (int id : new int[]{R.id.img_info, R.id.rl_sc, R.id.rl_cb, R.id.rl_dd, R.id.rl_xxx, R.id.l_qian}) {
            ShadowDialog.reset();
            click(main, id);
            waitForDialogText("功能暂未开放！");
        }
    }
}
