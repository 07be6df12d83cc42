package com.Peldeto.Color.Design.Idea;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Page55's interstitial load callback, which the page subclasses in place. FullScreenAdCallback55
 * reads the page from owner.
 */
public class Page55FullScreenCallback extends InterstitialAdLoadCallback {
    public final Page55 owner;

    public Page55FullScreenCallback(Page55 owner) {
        this.owner = owner;
    }
}
