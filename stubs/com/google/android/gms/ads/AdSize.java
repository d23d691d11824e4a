// Stand-in for the mobile-ads SDK.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    final int width, height;

    /**
     * Private, unlike the SDK's public constructor.
     */
    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
