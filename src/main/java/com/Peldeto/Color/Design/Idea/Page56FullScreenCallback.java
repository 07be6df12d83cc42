package com.Peldeto.Color.Design.Idea;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Page56's interstitial load callback, which the page subclasses in place. FullScreenAdCallback56
 * reads the page from owner.
 */
public class Page56FullScreenCallback extends InterstitialAdLoadCallback {
    public final Page56 owner;

    public Page56FullScreenCallback(Page56 owner) {
        this.owner = owner;
    }
}
