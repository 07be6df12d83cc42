package com.Peldeto.Color.Design.Idea;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Page3's interstitial load callback, which the page subclasses in place. FullScreenAdCallback3
 * reads the page from owner.
 */
public class Page3FullScreenCallback extends InterstitialAdLoadCallback {
    public final Page3 owner;

    public Page3FullScreenCallback(Page3 owner) {
        this.owner = owner;
    }
}
