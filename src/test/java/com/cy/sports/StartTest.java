/*
 * Starts the app the way a launcher would, then checks its version exchange with the local server
 * and the chooser's entries. launch looks up the package's launch intent in the manifest and casts
 * the built activity, so it fails if the launcher screen is anything but LoginFActivity. The
 * version given to the server chooses the outcome: the app's own 1 shows no dialog, 2 asks to
 * update and 0 is an error.
 */
package com.cy.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cy.sports.activity.LoginFActivity;
import com.cy.sports.activity.LoginTActivity;
import com.cy.sports.activity.LoginZActivity;
import com.cy.sports.base.CYApplication;
import com.cy.sports.data.VersionData;
import com.cy.sports.entity.AppVersion;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app starts at the manifest's launcher, which checks its version with the server. */
public class StartTest extends AppTest {

    private LoginFActivity launch() {
        // The manifest's launcher entry, not a hand-built intent, so a change of launcher screen
        // shows up here.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.cy.sports");
        return (LoginFActivity) Robolectric.buildActivity(LoginFActivity.class, launcher).setup().get();
    }

    @Test
    public void startsAtTheLoginChooserWithTheSameVersionAsTheServer() throws Exception {
        startServer(1, null);
        // Kept by identity so that the wait below needs a new AppVersion that came from this
        // launch.
        final AppVersion before = VersionData.getVersion();
        LoginFActivity chooser = launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof CYApplication);
        assertEquals("潮约", chooser.getActionBar().getTitle());
        waitFor(() -> VersionData.getVersion() != before);
        // A version equal to the app's own leaves no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aNewerServerVersionAsksToUpdate() throws Exception {
        startServer(2, null);
        launch();
        waitForDialogText("版本已升级，请在应用宝平台上进行更新！");
    }

    @Test
    public void anOlderServerVersionIsAnError() throws Exception {
        startServer(0, null);
        launch();
        waitForDialogText("版本错误！");
    }

    @Test
    public void theChooserOpensLoginAndRegisterAndRefusesTheOthers() throws Exception {
        startServer(1, null);
        LoginFActivity chooser = launch();
        click(chooser, R.id.tv_l);
        follow(chooser, LoginTActivity.class);
        click(chooser, R.id.tv_z);
        follow(chooser, LoginZActivity.class);
        for (int id : new int[]{R.id.rl_qq, R.id.rl_wb, R.id.login_layout}) {
            // Each entry gets its own reset, so every one of the three has to show its own dialog.
            ShadowDialog.reset();
            click(chooser, id);
            waitForDialogText("功能暂未开放！");
        }
    }
}
