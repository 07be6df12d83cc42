package com.Peldeto.Color.Design.Idea;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Page32's interstitial load callback, which the page subclasses in place. FullScreenAdCallback32
 * reads the page from owner.
 */
public class Page32FullScreenCallback extends InterstitialAdLoadCallback {
    public final Page32 owner;

    public Page32FullScreenCallback(Page32 owner) {
        this.owner = owner;
    }
}
