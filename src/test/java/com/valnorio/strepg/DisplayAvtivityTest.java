/*
 * Drives DisplayAvtivity under Robolectric with settings documents from Screens and checks where
 * each button leads. Buttons iv3 and iv5 open their OpenActivity page at once. The three card
 * buttons first show R.id.card, which hides after one second of main-looper time, and only then
 * open a page: after the Appnext interstitial, or, with google on, once the Google interstitial's
 * listener reports a failure. Lines logged under each ad class's tag record which ad calls
 * happened.
 */
package com.valnorio.strepg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DisplayAvtivityTest {
    /**
     * CARD_BUTTONS and CARD_PAGES are parallel: index i pairs a button with the name and upper
     * extras it opens, e.g. iv4 with datafour and Reporter.
     */
    private static final int[] CARD_BUTTONS = {R.id.iv2, R.id.iv4, R.id.iv6};
    private static final String[][] CARD_PAGES = {{"datathree", "TV Firma"}, {"datafour", "Reporter"}, {"datasix", "Racer"}};

    /**
     * Checks one started intent: it targets OpenActivity and carries the given name and upper
     * extras.
     */
    private static void assertPage(Intent page, String name, String upper) {
        assertEquals(OpenActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(name, page.getStringExtra("name"));
        assertEquals(upper, page.getStringExtra("upper"));
    }

    /** Clicks a card button: the card shows and hides a second later, and nothing opens before. */
    private static void clickCard(DisplayAvtivity screen, int button) {
        View card = screen.findViewById(R.id.card);
        screen.findViewById(button).performClick();
        assertEquals(View.VISIBLE, card.getVisibility());
        // Null here means the click itself started no screen.
        assertNull(Screens.started(screen));
        // Advancing the paused main looper by one second runs the delayed step that hides the
        // card; callers then expect the page intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, card.getVisibility());
    }

    @Test
    public void iv3AndIv5OpenTheirPagesAtOnceWithStartAppOnlyWhenItsFlagIsOn() throws Exception {
        // APPNEXT has startapp '0', so the StartAppAd log must stay empty; GOOGLE has startapp '1'
        // and must log exactly one showAd.
        DisplayAvtivity off = Screens.open(DisplayAvtivity.class, Screens.APPNEXT);
        off.findViewById(R.id.iv3).performClick();
        // iv3 opens the same datathree page as card button iv2, but without the card delay.
        assertPage(Screens.started(off), "datathree", "TV Firma");
        off.findViewById(R.id.iv5).performClick();
        assertPage(Screens.started(off), "datafive", "Escanner QR");
        assertEquals("", Screens.log("StartAppAd"));

        DisplayAvtivity on = Screens.open(DisplayAvtivity.class, Screens.GOOGLE);
        on.findViewById(R.id.iv5).performClick();
        assertPage(Screens.started(on), "datafive", "Escanner QR");
        assertEquals("showAd\n", Screens.log("StartAppAd"));
    }

    @Test
    public void cardButtonsOpenTheirPagesAfterTheCardWithTheAppnextInterstitial() throws Exception {
        DisplayAvtivity screen = Screens.open(DisplayAvtivity.class, Screens.APPNEXT);
        for (int i = 0; i < CARD_BUTTONS.length; i++) {
            clickCard(screen, CARD_BUTTONS[i]);
            assertPage(Screens.started(screen), CARD_PAGES[i][0], CARD_PAGES[i][1]);
        }
        // A single loadAd, then one showAd for each of the three card buttons, all with the
        // appnext placement id.
        assertEquals("loadAd appnext-id\nshowAd appnext-id\nshowAd appnext-id\nshowAd appnext-id\n", Screens.log("Interstitial"));
    }

    @Test
    public void withoutAnAppnextPlacementTheScreenOpensAndCardButtonsStillNavigate() throws Exception {
        // NO_APPNEXT stores no appnext key, so the placement reads as empty, which the
        // Interstitial constructor refuses; the screen must still open and navigate.
        DisplayAvtivity screen = Screens.open(DisplayAvtivity.class, Screens.NO_APPNEXT);
        clickCard(screen, R.id.iv2);
        assertPage(Screens.started(screen), "datathree", "TV Firma");
    }

    @Test
    public void cardButtonsWithGoogleOpenTheirPagesWhenTheInterstitialFails() throws Exception {
        DisplayAvtivity screen = Screens.open(DisplayAvtivity.class, Screens.GOOGLE);
        // The Google interstitial takes its unit id from the googleinter setting.
        assertEquals("inter-id", screen.ad.getAdUnitId());
        for (int i = 0; i < CARD_BUTTONS.length; i++) {
            clickCard(screen, CARD_BUTTONS[i]);
            // With google on, the card's delay alone opens nothing; the page waits for the ad
            // listener.
            assertNull(Screens.started(screen));
            // Calling the failure callback directly makes the screen go on to the page, here with
            // no fill.
            screen.ad.getAdListener().onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            assertPage(Screens.started(screen), CARD_PAGES[i][0], CARD_PAGES[i][1]);
        }
        // GOOGLE still carries appnext-id, so the Appnext interstitial is loaded but never shown.
        assertEquals("loadAd appnext-id\n", Screens.log("Interstitial"));
    }

    @Test
    public void backCallsStartAppOnlyWhenItsFlagIsOnAndFinishes() throws Exception {
        Screens.assertBack(DisplayAvtivity.class);
    }

    @Test
    public void linkImagesShowAndOpenTheUrlOnlyWhenFacebookIsOn() throws Exception {
        int[] images = {R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5};
        // GOOGLE has facebook '1' and APPNEXT '0', giving shown and hidden link images.
        Screens.assertLinks(Screens.open(DisplayAvtivity.class, Screens.GOOGLE), true, images);
        Screens.assertLinks(Screens.open(DisplayAvtivity.class, Screens.APPNEXT), false, images);
    }

    @Test
    public void googleFlagPicksTheAdNetwork() throws Exception {
        Screens.assertAdNetwork(Screens.open(DisplayAvtivity.class, Screens.GOOGLE), true);
        Screens.assertAdNetwork(Screens.open(DisplayAvtivity.class, Screens.APPNEXT), false);
    }
}
