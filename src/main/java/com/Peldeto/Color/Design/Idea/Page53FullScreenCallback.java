package com.Peldeto.Color.Design.Idea;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Page53's interstitial load callback, which the page subclasses in place. FullScreenAdCallback53
 * reads the page from owner.
 */
public class Page53FullScreenCallback extends InterstitialAdLoadCallback {
    public final Page53 owner;

    public Page53FullScreenCallback(Page53 owner) {
        this.owner = owner;
    }
}
