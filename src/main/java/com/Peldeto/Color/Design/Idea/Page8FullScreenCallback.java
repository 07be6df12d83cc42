package com.Peldeto.Color.Design.Idea;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Page8's interstitial load callback, which the page subclasses in place. FullScreenAdCallback8
 * reads the page from owner.
 */
public class Page8FullScreenCallback extends InterstitialAdLoadCallback {
    public final Page8 owner;

    public Page8FullScreenCallback(Page8 owner) {
        this.owner = owner;
    }
}
