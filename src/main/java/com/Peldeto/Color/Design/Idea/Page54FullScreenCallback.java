package com.Peldeto.Color.Design.Idea;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Page54's interstitial load callback, which the page subclasses in place. FullScreenAdCallback54
 * reads the page from owner.
 */
public class Page54FullScreenCallback extends InterstitialAdLoadCallback {
    public final Page54 owner;

    public Page54FullScreenCallback(Page54 owner) {
        this.owner = owner;
    }
}
