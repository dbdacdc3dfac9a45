/*
 * Checks that a PlaybackVideoView tells its listener about start and pause, and that by the time
 * each call arrives Robolectric's ShadowVideoView already records the new state. It also checks
 * that nothing is heard once the listener is cleared with null.
 */
package com.appnext.d;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class PlaybackVideoViewTest {

    @Test
    public void listenerHearsPauseAndPlayAfterTheViewHandledThemUntilItIsCleared() {
        final PlaybackVideoView view = new PlaybackVideoView(RuntimeEnvironment.getApplication());
        final StringBuilder heard = new StringBuilder();
        view.setPlaybackListener(new PlaybackVideoView.PlaybackListener() {
            @Override
            public void onPause() {
                // Reading the shadow's state inside the callback shows whether the view handled
                // the call before it notified.
                heard.append("pause:").append(shadowOf(view).getCurrentVideoState()).append(' ');
            }

            @Override
            public void onPlay() {
                heard.append("play:").append(shadowOf(view).getCurrentVideoState()).append(' ');
            }
        });
        view.start();
        view.pause();
        // The second start and pause follow setPlaybackListener(null), so the expected string
        // holds exactly one play and one pause; an extra call or an exception fails the test.
        view.setPlaybackListener(null);
        view.start();
        view.pause();
        assertEquals("play:" + ShadowVideoView.START + " pause:" + ShadowVideoView.PAUSE + " ", heard.toString());
    }
}
