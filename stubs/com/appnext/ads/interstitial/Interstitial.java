// Stand-in for the Appnext SDK, which no registry here serves: no ad ever loads, an empty placement
// id is refused, and each request or show is logged with its placement id.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.util.Log;

public class Interstitial {
    private final String placementId;

    public Interstitial(Context context, String placementId) {
        if (placementId.isEmpty()) {
            throw new IllegalArgumentException("no placement id");
        }
        this.placementId = placementId;
    }

    public void loadAd() {
        Log.i("Interstitial", "loadAd " + placementId);
    }

    public void setMute(boolean mute) {
    }

    public void setBackButtonCanClose(boolean backButtonCanClose) {
    }

    public void showAd() {
        Log.i("Interstitial", "showAd " + placementId);
    }
}
