// Stand-in for the Appnext SDK, which no registry here serves: the banner shows no ad, and each
// request is logged with its placement id.
package com.appnext.banners;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    private String placementId;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerSize(BannerSize bannerSize) {
    }

    public void loadAd(BannerAdRequest request) {
        Log.i("BannerView", "loadAd " + placementId);
    }
}
