package com.Peldeto.Color.Design.Idea;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Page79's interstitial load callback, which the page subclasses in place. FullScreenAdCallback79
 * reads the page from owner.
 */
public class Page79FullScreenCallback extends InterstitialAdLoadCallback {
    public final Page79 owner;

    public Page79FullScreenCallback(Page79 owner) {
        this.owner = owner;
    }
}
