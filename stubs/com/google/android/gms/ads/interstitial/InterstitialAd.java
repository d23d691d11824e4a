// Stand-in for the mobile-ads SDK.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        // No network request: any non-empty unit id loads on the next main-looper pass.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty())
                loadCallback.onAdFailedToLoad(new LoadAdError("No ad unit"));
            else
                loadCallback.onAdLoaded(new InterstitialAd());
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shown) {
                callback.onAdFailedToShowFullScreenContent(new AdError("Ad already shown"));
                return;
            }
            shown = true;
            // The SDK opens its own ad activity; this stub shows a plain dialog instead.
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            TextView ad = new TextView(activity);
            ad.setText("Ad");
            dialog.setContentView(ad);
            dialog.setOnDismissListener(d -> callback.onAdDismissedFullScreenContent());
            dialog.show();
        });
    }
}
