/*
 * Checks ExitActivity's ways back to StartActivity: the rate button and back both start it and
 * finish the screen. The google flag also picks the ad network.
 */
package com.valnorio.strepg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// btnexit calls System.exit(0), which would end the test's JVM, so no test clicks it.
@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    @Test
    public void rateOpensStartActivityAndFinishes() throws Exception {
        ExitActivity screen = Screens.open(ExitActivity.class, Screens.APPNEXT);
        Screens.assertOpens(screen, R.id.btnrate, StartActivity.class);
        // Checked after the click, so the rate button must both start StartActivity and finish.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backOpensStartActivity() throws Exception {
        ExitActivity screen = Screens.open(ExitActivity.class, Screens.APPNEXT);
        screen.onBackPressed();
        assertEquals(StartActivity.class.getName(), Screens.started(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void googleFlagPicksTheAdNetwork() throws Exception {
        // GOOGLE has google '1', APPNEXT '0'.
        Screens.assertAdNetwork(Screens.open(ExitActivity.class, Screens.GOOGLE), true);
        Screens.assertAdNetwork(Screens.open(ExitActivity.class, Screens.APPNEXT), false);
    }
}
