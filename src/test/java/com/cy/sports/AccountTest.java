/*
 * Each test starts the server with startServer and drives the account screens through AppTest's
 * type, click and follow helpers, then checks either a dialog text or the next activity. Refusals
 * are tried in the order the screens check them: empty or badly sized input first, then the
 * server's report. The report 2 cases cannot be reached by typing, so the tests feed a JSON reply
 * straight into ZhuCeData or ResetPWData and wait for the dialog it produces.
 */
package com.cy.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cy.sports.activity.LoginFActivity;
import com.cy.sports.activity.LoginTActivity;
import com.cy.sports.activity.LoginZActivity;
import com.cy.sports.activity.MainActivity;
import com.cy.sports.activity.ResetPasswordActivity;
import com.cy.sports.data.DengLuData;
import com.cy.sports.data.ResetPWData;
import com.cy.sports.data.ZhuCeData;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Register, log in, reset the password; the checks and server reports behind them. */
public class AccountTest extends AppTest {

    private static final String PHONE = "13800000001";

    /**
     * Fills both login fields and presses tv_dl; the caller then waits with waitFor or
     * waitForDialogText for the outcome.
     */
    private static void logIn(LoginTActivity login, String password) {
        type(login, R.id.et_name, PHONE);
        type(login, R.id.et_pass, password);
        click(login, R.id.tv_dl);
    }

    @Test
    public void registeringOpensLogin() throws Exception {
        startServer(1, null);
        LoginZActivity reg = register(PHONE, "secret1");
        clickDialog("确定");
        // After the dialog is confirmed, the register screen starts LoginTActivity and finishes
        // itself.
        follow(reg, LoginTActivity.class);
        assertTrue(reg.isFinishing());
    }

    @Test
    public void registerRefusesEmptyFieldsBadLengthsATakenPhoneAndARefusedPassword() throws Exception {
        startServer(1, null);
        LoginZActivity reg = register(PHONE, "secret1");
        // register already used PHONE, so pressing register again reports the phone as taken.
        clickFor(reg, R.id.t_zc, "用户已被注册！");
        type(reg, R.id.e_password, "12345");
        clickFor(reg, R.id.t_zc, "密码设置错误！");
        type(reg, R.id.e_password, "123456789012345678901");
        clickFor(reg, R.id.t_zc, "密码设置错误！");
        type(reg, R.id.e_phone, " ");
        // A single space gets the empty-field text even though a 21-character password is still
        // typed, so the empty check comes before the length check.
        clickFor(reg, R.id.t_zc, "请重新输入！");
        // The screen checks the length first, so the server's 2 only comes as a reply.
        ShadowDialog.reset();
        ZhuCeData.setData(new JSONObject("{\"report\":2}"));
        waitForDialogText("密码设置错误！");
        // A refusal keeps the register screen open.
        assertFalse(reg.isFinishing());
    }

    @Test
    public void loggingInOpensTheMainScreenAndClosesTheChooser() throws Exception {
        startServer(1, null);
        register(PHONE, "secret1");
        LoginFActivity chooser = open(LoginFActivity.class);
        click(chooser, R.id.tv_l);
        final LoginTActivity login = follow(chooser, LoginTActivity.class);
        // login_error leads to ResetPasswordActivity and l_sq only raises a dialog; both are tried
        // on the same screen before the real login.
        click(login, R.id.login_error);
        follow(login, ResetPasswordActivity.class);
        clickFor(login, R.id.l_sq, "功能暂未开放！");
        logIn(login, "secret1");
        // The login result arrives asynchronously, so the test polls until the screen finishes.
        waitFor(() -> login.isFinishing());
        follow(login, MainActivity.class);
        // A successful login finishes the chooser that opened the login screen, not just the login
        // screen.
        assertTrue(chooser.isFinishing());
        assertEquals("1", DengLuData.getDengLu().getUser_id());
    }

    @Test
    public void loginRefusesAnEmptyFieldAndAWrongPassword() throws Exception {
        startServer(1, null);
        register(PHONE, "secret1");
        LoginTActivity login = open(LoginTActivity.class);
        // An empty password and a wrong one produce the same dialog text; ShadowDialog.reset
        // between the two attempts makes the second wait need a new dialog.
        logIn(login, "");
        waitForDialogText("用户名或密码错误！");
        ShadowDialog.reset();
        logIn(login, "secret2");
        waitForDialogText("用户名或密码错误！");
        // report 1 is what the stored DengLu holds after the wrong password.
        assertEquals(1, DengLuData.getDengLu().getReport());
        assertFalse(login.isFinishing());
    }

    @Test
    public void resettingThePasswordReturnsToLoginWhereTheNewOneWorks() throws Exception {
        startServer(1, null);
        register(PHONE, "secret1");
        LoginFActivity chooser = open(LoginFActivity.class);
        click(chooser, R.id.tv_l);
        LoginTActivity login = follow(chooser, LoginTActivity.class);
        click(login, R.id.login_error);
        ResetPasswordActivity reset = follow(login, ResetPasswordActivity.class);
        type(reset, R.id.e_rp, PHONE);
        type(reset, R.id.e_p1, "newpass1");
        type(reset, R.id.e_p2, "newpass1");
        // Same phone and two equal 8-character passwords: the reset is accepted.
        clickFor(reset, R.id.t_reset, "重置成功");
        clickDialog("确定");
        final LoginTActivity again = follow(reset, LoginTActivity.class);
        // Success finishes both the reset screen and the login screen it came from, leaving a
        // fresh LoginTActivity.
        assertTrue(reset.isFinishing() && login.isFinishing());
        // The new password logging in on that fresh screen shows the server kept the change.
        logIn(again, "newpass1");
        waitFor(() -> again.isFinishing());
    }

    @Test
    public void resetRefusesEmptyShortAndUnequalPasswordsAnUnknownPhoneAndARefusedPassword() throws Exception {
        startServer(1, null);
        ResetPasswordActivity reset = open(ResetPasswordActivity.class);
        // With every field empty, the first check fires.
        clickFor(reset, R.id.t_reset, "请重新输入！");
        type(reset, R.id.e_rp, PHONE);
        // 5 characters are refused here and 6 pass further down, so the shortest password the
        // reset screen accepts is 6.
        type(reset, R.id.e_p1, "abc12");
        type(reset, R.id.e_p2, "abc12");
        clickFor(reset, R.id.t_reset, "密码设置错误！");
        type(reset, R.id.e_p1, "abc123");
        type(reset, R.id.e_p2, "abc124");
        clickFor(reset, R.id.t_reset, "密码不匹配！");
        type(reset, R.id.e_p2, "abc123");
        // The passwords are now valid, but this test never registered PHONE, so the phone is
        // refused.
        clickFor(reset, R.id.t_reset, "用户名错误!");
        // The screen checks the passwords first, so the server's 2 only comes as a reply.
        ShadowDialog.reset();
        ResetPWData.setData(new JSONObject("{\"report\":2}"));
        waitForDialogText("密码错误!");
        assertFalse(reset.isFinishing());
    }
}
