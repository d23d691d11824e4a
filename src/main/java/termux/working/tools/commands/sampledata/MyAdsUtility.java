/*
 * Loads and shows AdMob banner and interstitial ads through static fields shared by every caller
 * in the process. loadInterstitialAd fetches an interstitial in the background and stores it;
 * showInterAds shows the stored ad and runs the caller's AdFinished when it closes or fails, then
 * loads the next one. Banner loaders each build one AdView into a static field, and the matching
 * show methods move that single view from the last container used into a new one.
 */
package termux.working.tools.commands.sampledata;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import termux.working.tools.commands.R;

public class MyAdsUtility {
    /**
     * Most recently loaded interstitial: set by the load callback, set to null when a load fails.
     */
    private static InterstitialAd interstitialAd;
    /**
     * Starts false, so the first showInterAds call skips the ad unless other code has set the
     * flag.
     */
    static boolean showAd;
    static AdView adView;
    /**
     * Container the shared banner was last added to, needed to detach it before it moves.
     */
    static AdView view;

    /**
     * Builds a new medium rectangle on every call and adds it straight to the given layout, with
     * no shared state.
     */
    public static void loadAdmobMediumBanner(Activity activity, AdView adViewLayout){
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getResources().getString(R.string.admob_medium_banner));
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.loadAd(new AdRequest.Builder().build());
        adViewLayout.addView(adView);
    }

    public static void showInterAds(Activity activity, AdFinished adFinished) {
        // While the flag is false, the caller continues at once and no ad is requested.
        if (!showAd) {
            showAd = true;
            adFinished.onAdFinished();
            return;
        }
        Log.d("from"+activity.getLocalClassName(), "Load an innterstitial ad....: ");
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            // Dismissal and failure both run the continuation and start a reload, so the caller
            // proceeds whichever way the ad ends.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    adFinished.onAdFinished();
                    loadInterstitialAd(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    adFinished.onAdFinished();
                    loadInterstitialAd(activity);
                }
            });
        } else {
            // No ad is ready yet, so continue now and fetch one for a later call.
            adFinished.onAdFinished();
            loadInterstitialAd(activity);
        }
    }

    /**
     * Loading is asynchronous; until a callback runs, interstitialAd keeps its earlier value.
     */
    public static void loadInterstitialAd(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, context.getResources().getString(R.string.admob_main_interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        MyAdsUtility.interstitialAd = interstitialAd;
                        Log.d("interstitialadddd", ": interstitial adddd" );
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // No local shadows the name here, so this clears the static field.
                        interstitialAd = null;
                        Log.d("ADMOB", "Failed to load because: " + loadAdError.getMessage());
                    }
                });
    }

    public static void loadAdmobBanner(Activity activity, AdSize adSize) {
        // Each call replaces the shared banner; it is shown only after showAdaptiveAdmobBanner
        // adds it to a layout.
        adView = new AdView(activity);
        adView.setAdUnitId(activity.getResources().getString(R.string.admob_main_banner));
        adView.setAdSize(adSize);
        adView.loadAd(new AdRequest.Builder().build());

    }

    public static void showAdaptiveAdmobBanner(AdView adViewLayout) {
        if (adView!=null) {
            // An Android view may have only one parent, so adding it to the new layout without
            // this removal would throw IllegalStateException.
            if (view!=null)
                view.removeView(adView);
            adViewLayout.addView(adView);
        }
        // Recorded even when no banner exists yet, so a later call detaches from this layout.
        view = adViewLayout;
    }

    static AdView medium_adView;
    static AdView medium_view;

    public static void loadAdmobMediumBanner(Activity activity) {
        medium_adView = new AdView(activity);
        medium_adView.setAdUnitId(activity.getResources().getString(R.string.admob_medium_banner));
        medium_adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        medium_adView.loadAd(new AdRequest.Builder().build());
    }

    public static void showMediumAdmobBanner(AdView adViewLayout) {
        if (medium_adView!=null) {
            if (medium_view!=null)
                medium_view.removeView(medium_adView);
            adViewLayout.addView(medium_adView);
        }
        medium_view = adViewLayout;
    }

    /**
     * Continuation run once the interstitial step is over, whether or not an ad was shown.
     */
    public interface AdFinished {
        void onAdFinished();
    }
}
