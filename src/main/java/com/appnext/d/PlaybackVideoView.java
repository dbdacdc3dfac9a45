/*
 * Wraps VideoView so that each call to pause() or start() notifies an optional PlaybackListener,
 * always after the superclass has acted.
 */
package com.appnext.d;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public final class PlaybackVideoView extends VideoView {
    /**
     * This is null until setPlaybackListener is called, and while it is null, pause and start send
     * no callbacks.
     */
    private PlaybackListener listener;

    public interface PlaybackListener {
        void onPause();

        void onPlay();
    }

    public PlaybackVideoView(Context context) {
        super(context);
    }

    public PlaybackVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaybackVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PlaybackVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRet) {
        super(context, attrs, defStyleAttr, defStyleRet);
    }

    /**
     * A new call replaces any earlier listener. Passing null turns notifications off.
     */
    public final void setPlaybackListener(PlaybackListener playbackListener) {
        listener = playbackListener;
    }

    @Override
    public final void pause() {
        // The superclass runs first, so the listener is told about the pause only after playback
        // has stopped.
        super.pause();
        if (listener != null) {
            listener.onPause();
        }
    }

    @Override
    public final void start() {
        // Like pause, this notifies the listener after super.start(), so onPlay runs once playback
        // has begun.
        super.start();
        if (listener != null) {
            listener.onPlay();
        }
    }
}
