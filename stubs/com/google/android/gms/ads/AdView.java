// Stand-in for the mobile-ads SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /**
     * Adds a gray placeholder child at once, unlike the SDK, which fetches the ad asynchronously.
     */
    public void loadAd(AdRequest adRequest) {
        float dp = getResources().getDisplayMetrics().density;
        View ad = new View(getContext());
        ad.setBackgroundColor(Color.LTGRAY);
        addView(ad, new LayoutParams((int) (adSize.width * dp), (int) (adSize.height * dp)));
    }
}
