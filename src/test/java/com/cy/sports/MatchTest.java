/*
 * Drives the match screens against the local server: the match tab's list, each match page, the
 * intro with details and sign-up state, the sign-up form with its cancel path, and the daily
 * report. The helpers chain: logIn registers and logs in, matchPage opens row n of the main
 * screen's three-row list, intro presses 报名 and waits for the details and a fresh sign-up check,
 * and enlist and fill open and complete the form. Several tests also push hand-made JSON into the
 * static data holders BmCheckData, BaoMingData and DayBaoData to show that a screen destroyed with
 * closed() no longer reacts to replies.
 */
package com.cy.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cy.sports.activity.DayBaoActivity;
import com.cy.sports.activity.EnlistActivity;
import com.cy.sports.activity.LoginFActivity;
import com.cy.sports.activity.LoginTActivity;
import com.cy.sports.activity.MainActivity;
import com.cy.sports.activity.SaiShiActivity;
import com.cy.sports.activity.SaiShiJSActivity;
import com.cy.sports.data.BaoMingData;
import com.cy.sports.data.BmCheckData;
import com.cy.sports.data.DayBaoData;
import com.cy.sports.data.DetailsData;
import com.cy.sports.entity.BmCheck;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Match list, match page, intro, sign up and cancel, daily report; their rules. */
public class MatchTest extends AppTest {

    /**
     * Expects id to belong to a TextView under v; an id that is not there throws
     * NullPointerException.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Waits until the screen's list holds n rows. */
    private static RecyclerView list(Activity a, final int n) throws Exception {
        final RecyclerView list = (RecyclerView) a.findViewById(R.id.recyclerView);
        // Waits for the exact count, so a list that shows more or fewer rows than n times out.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        return list;
    }

    /** Registers and logs in through the screens; returns the main screen that login opens. */
    private static MainActivity logIn(String phone) throws Exception {
        // Each test starts a fresh server, so every phone is registered only once per test; all
        // users share the password secret1.
        register(phone, "secret1");
        open(LoginFActivity.class);
        final LoginTActivity login = open(LoginTActivity.class);
        type(login, R.id.et_name, phone);
        type(login, R.id.et_pass, "secret1");
        click(login, R.id.tv_dl);
        // The login screen finishes once the server accepts the login, and only then is the
        // MainActivity intent there to follow.
        waitFor(() -> login.isFinishing());
        return follow(login, MainActivity.class);
    }

    private static SaiShiActivity matchPage(MainActivity main, int n) throws Exception {
        // Waits for the three matches the server lists before tapping row n, because the rows do
        // not exist until the reply has filled the adapter.
        row(list(main, 3), n).findViewById(R.id.l_ll).performClick();
        return follow(main, SaiShiActivity.class);
    }

    /** 报名 on the match page; the intro opens once the details came and shows the server's sign-up check. */
    private static SaiShiJSActivity intro(final SaiShiActivity page, final String button) throws Exception {
        click(page, R.id.ff_bm);
        // The intro starts only after the details request answers; peek leaves the intent in place
        // for follow below.
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        // Kept by identity, so the wait below needs a new BmCheck object from this intro's own
        // check rather than one left from before.
        final BmCheck before = BmCheckData.getBmCheck();
        final SaiShiJSActivity intro = follow(page, SaiShiJSActivity.class);
        // Both must hold: a new check has arrived and the button shows the expected state, which
        // rules out checking the button before the reply has set it.
        waitFor(() -> BmCheckData.getBmCheck() != before && button.equals(text(intro.getWindow().getDecorView(), R.id.tv_enlist)));
        return intro;
    }

    private static EnlistActivity enlist(SaiShiJSActivity intro) {
        click(intro, R.id.tv_enlist);
        return follow(intro, EnlistActivity.class);
    }

    /** Fills the sign-up form for match 2's team 飞鹰队. */
    private static EnlistActivity fill(EnlistActivity form) {
        type(form, R.id.e_name, "张三");
        type(form, R.id.e_phone, "13800000001");
        click(form, R.id.tr_dw);
        clickDialog("飞鹰队");
        return form;
    }

    @Test
    public void theMatchTabListsTheServersMatchesAndARowOpensItsPage() throws Exception {
        startServer(1, null);
        MainActivity main = open(MainActivity.class);
        RecyclerView list = list(main, 3);
        // Row 2 is the third match; rows are laid out in the server's order.
        assertEquals("羽毛球公开赛", text(row(list, 2), R.id.tv_title));
        assertEquals("2025年10月01日 至 2025年10月07日", text(row(list, 1), R.id.tv_date));
        row(list, 1).findViewById(R.id.l_ll).performClick();
        assertEquals("三人篮球赛", follow(main, SaiShiActivity.class).getActionBar().getTitle());
    }

    @Test
    public void theMatchPageLoadsTheDetailsForSignUpOpensTheReportAndRefusesTheRest() throws Exception {
        // REPORT_DAY as today gives the report screen data to open with.
        startServer(1, REPORT_DAY);
        final SaiShiActivity page = matchPage(open(MainActivity.class), 0);
        assertEquals("校园足球联赛", page.getActionBar().getTitle());
        click(page, R.id.ff_bm);
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(SaiShiJSActivity.class.getName(), started(page));
        // DetailsData holds the details statically, so they stay readable after the page has
        // started the intro.
        assertEquals("1", DetailsData.getDetails().getMatch_id());
        assertEquals("蓝队", DetailsData.getDuiWuList().get(1).getRanks_name());
        click(page, R.id.l_zb);
        follow(page, DayBaoActivity.class);
        // clickFor resets the dialog each time, so the second not-open check needs a dialog of its
        // own.
        clickFor(page, R.id.ff_ap, "功能暂未开放！");
        clickFor(page, R.id.l_tp, "功能暂未开放！");
    }

    @Test
    public void theIntroShowsTheDetailsAndTheSignUpStateAndOpensSignUp() throws Exception {
        startServer(1, null);
        SaiShiJSActivity intro = intro(matchPage(logIn("13800000001"), 0), "个人报名");
        // With a report of 1 the intro's button reads 个人报名, which the wait in intro has already
        // checked.
        assertEquals(1, BmCheckData.getBmCheck().getReport());
        // ids and texts are parallel arrays: the view at ids[i] must show texts[i].
        int[] ids = {R.id.t_js, R.id.t_bme, R.id.t_bsk, R.id.t_xq, R.id.t_cd, R.id.t_zb, R.id.t_bmp, R.id.t_jl};
        String[] texts = {"全校足球爱好者的联赛，每周末比赛。", "2025年08月25日", "2025年09月01日", "体育学院",
                "东区足球场", "男子组", "11", "冠军奖杯一座"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], text(intro.getWindow().getDecorView(), ids[i]));
        }
        assertEquals("个人报名", enlist(intro).getActionBar().getTitle());
        // A closed intro's replies no longer reach it.
        final BmCheck before = BmCheckData.getBmCheck();
        // A fresh intro that is destroyed at once still sends its check request, and the wait
        // below sees that reply land in BmCheckData.
        SaiShiJSActivity gone = closed(SaiShiJSActivity.class);
        waitFor(() -> BmCheckData.getBmCheck() != before);
        // A report of 0 pushed by hand after the destruction must not change the dead screen's
        // button, which keeps its first text.
        BmCheckData.setData(new JSONObject("{\"report\":0}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("个人报名", text(gone.getWindow().getDecorView(), R.id.tv_enlist));
    }

    @Test
    public void aSignUpShowsReadOnlyAndCanBeCancelledOnce() throws Exception {
        startServer(1, null);
        SaiShiActivity page = matchPage(logIn("13800000001"), 1);
        EnlistActivity form = fill(enlist(intro(page, "个人报名")));
        // The team's count reads 0 before anyone has joined 飞鹰队.
        assertEquals("0", text(form.getWindow().getDecorView(), R.id.t_rs));
        clickFor(form, R.id.t_bm, "报名成功！");
        // Reopening the intro from the same page now waits for 已报名, the state the sign-up just
        // made.
        EnlistActivity entry = enlist(intro(page, "已报名"));
        View v = entry.getWindow().getDecorView();
        assertEquals("已报名", entry.getActionBar().getTitle());
        assertEquals("张三", text(v, R.id.e_name));
        // The entry shows the saved name read-only, so the field no longer takes focus.
        assertFalse(v.findViewById(R.id.e_name).isFocusable());
        assertEquals("飞鹰队", text(v, R.id.t_dw));
        // The count has risen to 1 with this user's own sign-up.
        assertEquals("1", text(v, R.id.t_rs));
        assertEquals("取消报名", text(v, R.id.t_bm));
        // In this state the submit button cancels, and the server confirms the first cancel.
        clickFor(entry, R.id.t_bm, "取消成功！");
        // Cancelling with no sign-up left: the server's 1.
        clickFor(entry, R.id.t_bm, "取消失败！");
    }

    @Test
    public void signUpNeedsNamePhoneAndTeamAndRefusesASecondSignUpAndAFullTeam() throws Exception {
        startServer(1, null);
        EnlistActivity form = enlist(intro(matchPage(logIn("13800000001"), 1), "个人报名"));
        // The form checks name, then phone, then team, and reports only the first gap, so each
        // field is filled in turn to reach the next message.
        clickFor(form, R.id.t_bm, "请填写姓名！");
        type(form, R.id.e_name, "张三");
        clickFor(form, R.id.t_bm, "请填写手机号码！");
        type(form, R.id.e_phone, "13800000001");
        clickFor(form, R.id.t_bm, "请选择队伍！");
        fill(form);
        clickFor(form, R.id.t_bm, "报名成功！");
        // A second submit by the same user is refused with 您已报名！.
        clickFor(form, R.id.t_bm, "您已报名！");
        // The same open form then submits for each newly logged-in user, and the server takes it
        // as that user's sign-up.
        logIn("13800000002");
        clickFor(form, R.id.t_bm, "报名成功！");
        // 飞鹰队 takes two (match 2's num).
        logIn("13800000003");
        clickFor(form, R.id.t_bm, "队伍人数已满！");
        // The picker offers only the match's own teams, so the server's 2 only comes as a reply.
        ShadowDialog.reset();
        // Pushed straight into BaoMingData while the form is open, so the form shows 报名失败！ for a
        // report of 2.
        BaoMingData.setData(new JSONObject("{\"report\":2}"));
        waitForDialogText("报名失败！");
        // A destroyed form must show nothing for the same report, which the null latest dialog
        // below confirms.
        closed(EnlistActivity.class);
        ShadowDialog.reset();
        BaoMingData.setData(new JSONObject("{\"report\":2}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theDailyReportShowsTodaysDateAndScores() throws Exception {
        // REPORT_DAY has two reports, so the list waits for two rows.
        startServer(1, REPORT_DAY);
        DayBaoActivity report = open(DayBaoActivity.class);
        RecyclerView list = list(report, 2);
        // The heading shows today in the app's 年月日 form.
        assertEquals("2025年09月06日", text(report.getWindow().getDecorView(), R.id.tv_d));
        assertEquals("红队 3 - 1 蓝队", text(row(list, 0), R.id.tv_fen));
        assertEquals("红队前锋梅开二度", text(row(list, 0), R.id.tv_jin));
        assertEquals("飞鹰队 21 - 18 猛虎队", text(row(list, 1), R.id.tv_fen));
    }

    @Test
    public void aDayWithoutReportsSaysSoAndABrokenReplyIsAFailedQuery() throws Exception {
        // A day with no reports in the data file, so the screen shows its no-record dialog.
        startServer(1, "2025-09-07");
        open(DayBaoActivity.class);
        waitForDialogText("今天赛报未有记录！");
        ShadowDialog.reset();
        // A report of 0 delivered by hand counts as a failed query.
        DayBaoData.setData(new JSONObject("{\"report\":0}"));
        waitForDialogText("查询失败！");
        // As with the sign-up form, a destroyed report screen shows no dialog for the same reply.
        closed(DayBaoActivity.class);
        ShadowDialog.reset();
        DayBaoData.setData(new JSONObject("{\"report\":0}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
