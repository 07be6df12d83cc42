// Stand-in for the Google Mobile Ads SDK's AdSize: a width and height in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    /** Height in dp of a plain banner. */
    public static final int BANNER_HEIGHT = 50;

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner as wide as widthDp, with the plain banner height (the real SDK's adaptive size). */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            Context context, int widthDp) {
        return new AdSize(widthDp, BANNER_HEIGHT);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
