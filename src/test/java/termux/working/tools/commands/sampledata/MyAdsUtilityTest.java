/*
 * Robolectric tests for MyAdsUtility's static banner and interstitial helpers, run against the
 * ad-SDK stubs. Banners are recognised by their unit id string, their size and the one placeholder
 * child the stub load adds. Cached banners must end up in whichever container last showed them.
 * The interstitial test steps the main looper by hand, because the stubbed load and show both post
 * their work there.
 */
package termux.working.tools.commands.sampledata;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import termux.working.tools.commands.R;

@RunWith(RobolectricTestRunner.class)
public class MyAdsUtilityTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // MyAdsUtility keeps banners and the ad flag in static fields, so each test resets them;
        // otherwise state from an earlier test would carry over.
        MyAdsUtility.adView = MyAdsUtility.view = MyAdsUtility.medium_adView = MyAdsUtility.medium_view = null;
        MyAdsUtility.showAd = false;
    }

    /**
     * A loaded stub banner holds exactly one child, the placeholder its loadAd adds.
     */
    private void assertLoadedBanner(AdView banner, int unit, AdSize size) {
        assertEquals(activity.getString(unit), banner.getAdUnitId());
        assertSame(size, banner.getAdSize());
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void mediumBannerIsNewOnEveryCall() {
        AdView container = new AdView(activity);
        MyAdsUtility.loadAdmobMediumBanner(activity, container);
        MyAdsUtility.loadAdmobMediumBanner(activity, container);
        // Two calls leave two distinct banners in the same container, so no banner is reused here.
        assertEquals(2, container.getChildCount());
        for (int i = 0; i < 2; i++)
            assertLoadedBanner((AdView) container.getChildAt(i), R.string.admob_medium_banner, AdSize.MEDIUM_RECTANGLE);
    }

    /**
     * Showing before loading leaves the container empty. After loading, showing in second must
     * empty first, so the banner is moved and not copied.
     */
    private void checkCachedBanner(Runnable load, Consumer<AdView> show, int unit, AdSize size) {
        AdView first = new AdView(activity), second = new AdView(activity);
        show.accept(first);
        assertEquals(0, first.getChildCount());
        load.run();
        show.accept(first);
        AdView banner = (AdView) first.getChildAt(0);
        assertLoadedBanner(banner, unit, size);
        show.accept(second);
        assertEquals(0, first.getChildCount());
        assertSame(banner, second.getChildAt(0));
    }

    @Test
    public void mainBannerMovesToWhereItIsShown() {
        checkCachedBanner(() -> MyAdsUtility.loadAdmobBanner(activity, AdSize.BANNER),
                MyAdsUtility::showAdaptiveAdmobBanner, R.string.admob_main_banner, AdSize.BANNER);
    }

    @Test
    public void cachedMediumBannerMovesToWhereItIsShown() {
        checkCachedBanner(() -> MyAdsUtility.loadAdmobMediumBanner(activity),
                MyAdsUtility::showMediumAdmobBanner, R.string.admob_medium_banner, AdSize.MEDIUM_RECTANGLE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialGoesOnOnlyWhenClosedOrFailed() {
        // done counts continuations: 1 after the first call, 2 after the second, still 2 while the
        // ad dialog is open, 3 after a call made during it, and 4 once the dialog is dismissed.
        AtomicInteger done = new AtomicInteger();
        MyAdsUtility.AdFinished next = done::incrementAndGet;
        MyAdsUtility.showInterAds(activity, next);
        idle();
        assertEquals(1, done.get());
        MyAdsUtility.showInterAds(activity, next);
        // No looper step happens between the call and this check, so this continuation runs
        // directly inside showInterAds.
        assertEquals(2, done.get());
        idle();
        MyAdsUtility.showInterAds(activity, next);
        idle();
        var dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(2, done.get());
        MyAdsUtility.showInterAds(activity, next);
        idle();
        assertEquals(3, done.get());
        dialog.dismiss();
        idle();
        assertEquals(4, done.get());
    }
}
