package com.valnorio.strepg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Shared steps of the screen tests. */
final class Screens {
    /**
     * Android's org.json accepts unquoted keys and single quotes. Flags are the strings "1" and
     * "0" that MyPreference compares.
     */
    static final String GOOGLE = "{google:'1', googlebanner:'banner-id', googlenativ:'native-id', googleinter:'inter-id', appnext:'appnext-id', facebook:'1', facebookqreka:'https://example.org/page', startapp:'1'}";
    static final String APPNEXT = "{google:'0', appnext:'appnext-id', facebook:'0', startapp:'0'}";
    /**
     * With no appnext key, getAppnext gives "" and the stub Interstitial throws. Screens opened
     * with this must still work.
     */
    static final String NO_APPNEXT = "{google:'0', facebook:'0', startapp:'0'}";

    /** Stores a settings document in MyPreference's own store, as StartActivity's load does. */
    static void settings(String json) throws Exception {
        // Opens the static store on the current test's application each time.
        MyPreference.init(RuntimeEnvironment.getApplication());
        // store only adds and overwrites keys, so APPNEXT opened after GOOGLE in one test keeps
        // GOOGLE's googlebanner, googleinter and facebookqreka.
        MyPreference.store(new JSONObject(json));
    }

    /** Stores the settings, then creates, starts and resumes the screen. */
    static <T extends Activity> T open(Class<T> screen, String json) throws Exception {
        settings(json);
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The intent of the next screen that the activity started. */
    static Intent started(Activity from) {
        // getNextStartedActivity removes the intent it returns and gives null when none is left,
        // so each started intent is seen once.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Clicks the button and checks that it opens the screen. */
    static void assertOpens(Activity from, int button, Class<? extends Activity> to) {
        from.findViewById(button).performClick();
        assertEquals(to.getName(), started(from).getComponent().getClassName());
    }

    /** The messages that a stand-in SDK class logged. */
    static String log(String tag) {
        StringBuilder messages = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Each message ends in a newline, so two calls read "loadAd x\nshowAd x\n" and no
            // calls give "".
            messages.append(item.msg).append('\n');
        }
        return messages.toString();
    }

    /** Back calls StartApp's hook only when startapp is "1", and the screen finishes either way. */
    static void assertBack(Class<? extends Activity> screen) throws Exception {
        // GOOGLE must come first. The log is not cleared between rounds, so the same single line
        // after APPNEXT proves that round added no call.
        for (String json : new String[] {GOOGLE, APPNEXT}) {
            Activity open = open(screen, json);
            open.onBackPressed();
            assertTrue(open.isFinishing());
            assertEquals("onBackPressed\n", log("StartAppAd"));
        }
    }

    /** With facebook "1" the link images show and each opens the facebookqreka url in Chrome. */
    static void assertLinks(Activity screen, boolean shown, int... images) {
        for (int image : images) {
            View view = screen.findViewById(image);
            assertEquals(shown ? View.VISIBLE : View.GONE, view.getVisibility());
            if (shown) {
                view.performClick();
                Intent link = started(screen);
                assertEquals(Intent.ACTION_VIEW, link.getAction());
                assertEquals("https://example.org/page", link.getDataString());
                assertEquals("com.android.chrome", link.getPackage());
                // Tested as a bit, because other flags may be set as well.
                assertTrue((link.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            }
        }
    }

    /** Google "1": Google's banner and native template show; otherwise only the Appnext banner loads. */
    static void assertAdNetwork(Activity screen, boolean google) {
        LinearLayout container = screen.findViewById(R.id.banner_container);
        int shown = google ? View.VISIBLE : View.GONE;
        assertEquals(shown, container.getVisibility());
        assertEquals(shown, screen.findViewById(R.id.my_template).getVisibility());
        if (google) {
            // The Google AdView is the first and only child the screen adds.
            assertEquals("banner-id", ((AdView) container.getChildAt(0)).getAdUnitId());
            assertEquals("", log("BannerView"));
        } else {
            assertEquals(0, container.getChildCount());
            assertEquals("loadAd appnext-id\n", log("BannerView"));
        }
    }
}
