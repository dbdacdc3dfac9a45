/*
 * Launches the app's launcher activity with Api.AdLoad pointed at a local file, waits for
 * StartActivity's loader thread, then checks what MyPreference holds. Each key of a readable
 * document must come back unchanged through its getter, and an unreadable address must leave
 * earlier stored values alone. The start button and back are checked too.
 */
package com.valnorio.strepg;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * A relative path, resolved against the directory the tests run in; its file URI is what the
     * loader opens.
     */
    private static final File DOCUMENT = new File("stubs/ads_settings.json");

    /** Starts the activity that the manifest marks MAIN/LAUNCHER and waits for its settings load. */
    private StartActivity launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.valnorio.strepg");
        // Resolving the class from the manifest's launch intent checks that StartActivity is the
        // launcher, since the cast fails otherwise.
        Class<?> screen = Class.forName(launcher.getComponent().getClassName());
        StartActivity start = (StartActivity) Robolectric.buildActivity(screen.asSubclass(Activity.class), launcher).setup().get();
        // join waits for the background load, so the checks that follow never race the thread's
        // store.
        start.loader.join();
        return start;
    }

    @Before
    public void pointAtTheSettingsStub() {
        // Runs before every test, so launch reads the local file unless a test repoints it.
        Api.AdLoad = DOCUMENT.toURI().toString();
    }

    @Test
    public void launcherLoadsTheSettingsDocumentAndOpensVachcheActivity() throws Exception {
        StartActivity start = launch();

        // The expected values are read from the same file, so the test does not depend on its
        // contents.
        JSONObject expected = new JSONObject(new String(Files.readAllBytes(DOCUMENT.toPath()), "UTF-8"));
        assertEquals(expected.getString("facebook"), MyPreference.getFacebook());
        assertEquals(expected.getString("facebookqreka"), MyPreference.getFacebookqreka());
        assertEquals(expected.getString("appnext"), MyPreference.getAppnext());
        assertEquals(expected.getString("google"), MyPreference.getGoogle());
        assertEquals(expected.getString("googleinter"), MyPreference.getGoogleInter());
        assertEquals(expected.getString("googlenativ"), MyPreference.getGoogleNativ());
        assertEquals(expected.getString("googlebanner"), MyPreference.getGoogleBanner());
        assertEquals(expected.getString("startapp"), MyPreference.getStartapp());
        Screens.assertOpens(start, R.id.btnstart, VachcheActivity.class);
    }

    @Test
    public void unreadableAddressKeepsTheStoredValues() throws Exception {
        // A value is stored first so the failed load has something to keep.
        Screens.settings("{google:'1'}");
        Api.AdLoad = new File("no-such-settings.json").toURI().toString();
        StartActivity start = launch();

        // google keeps its '1', and startapp, never stored, reads as the empty default.
        assertEquals("1", MyPreference.getGoogle());
        assertEquals("", MyPreference.getStartapp());
        Screens.assertOpens(start, R.id.btnstart, VachcheActivity.class);
    }

    @Test
    public void backOpensExitActivity() throws Exception {
        StartActivity start = launch();
        start.onBackPressed();
        assertEquals(ExitActivity.class.getName(), Screens.started(start).getComponent().getClassName());
    }
}
