package com.Peldeto.Color.Design.Idea;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Page31's interstitial load callback, which the page subclasses in place. FullScreenAdCallback31
 * reads the page from owner.
 */
public class Page31FullScreenCallback extends InterstitialAdLoadCallback {
    public final Page31 owner;

    public Page31FullScreenCallback(Page31 owner) {
        this.owner = owner;
    }
}
