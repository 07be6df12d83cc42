package com.Peldeto.Color.Design.Idea;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Page30's interstitial load callback, which the page subclasses in place. FullScreenAdCallback30
 * reads the page from owner.
 */
public class Page30FullScreenCallback extends InterstitialAdLoadCallback {
    public final Page30 owner;

    public Page30FullScreenCallback(Page30 owner) {
        this.owner = owner;
    }
}
