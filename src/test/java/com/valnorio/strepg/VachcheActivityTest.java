/*
 * Checks VachcheActivity under Robolectric. Its btnm button opens DisplayAvtivity with or without
 * an Appnext placement, and back calls StartAppAd only with startapp on. The two link images
 * follow the facebook flag, and the google flag picks the ad network.
 */
package com.valnorio.strepg;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VachcheActivityTest {

    @Test
    public void buttonOpensDisplayAvtivityAndShowsTheAppnextInterstitial() throws Exception {
        VachcheActivity screen = Screens.open(VachcheActivity.class, Screens.APPNEXT);
        Screens.assertOpens(screen, R.id.btnm, DisplayAvtivity.class);
        // After one press the log holds one loadAd and one showAd, both with appnext-id.
        assertEquals("loadAd appnext-id\nshowAd appnext-id\n", Screens.log("Interstitial"));
    }

    @Test
    public void withoutAnAppnextPlacementTheButtonStillOpensDisplayAvtivity() throws Exception {
        // NO_APPNEXT leaves the placement empty, which the Interstitial constructor refuses; the
        // button must still open DisplayAvtivity.
        Screens.assertOpens(Screens.open(VachcheActivity.class, Screens.NO_APPNEXT), R.id.btnm, DisplayAvtivity.class);
    }

    @Test
    public void backCallsStartAppOnlyWhenItsFlagIsOnAndFinishes() throws Exception {
        Screens.assertBack(VachcheActivity.class);
    }

    @Test
    public void linkImagesShowAndOpenTheUrlOnlyWhenFacebookIsOn() throws Exception {
        // Only img1 and img2 are checked here, against five on DisplayAvtivity.
        Screens.assertLinks(Screens.open(VachcheActivity.class, Screens.GOOGLE), true, R.id.img1, R.id.img2);
        Screens.assertLinks(Screens.open(VachcheActivity.class, Screens.APPNEXT), false, R.id.img1, R.id.img2);
    }

    @Test
    public void googleFlagPicksTheAdNetwork() throws Exception {
        Screens.assertAdNetwork(Screens.open(VachcheActivity.class, Screens.GOOGLE), true);
        Screens.assertAdNetwork(Screens.open(VachcheActivity.class, Screens.APPNEXT), false);
    }
}
