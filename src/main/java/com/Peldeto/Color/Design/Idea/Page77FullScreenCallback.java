package com.Peldeto.Color.Design.Idea;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Page77's interstitial load callback, which the page subclasses in place. FullScreenAdCallback77
 * reads the page from owner.
 */
public class Page77FullScreenCallback extends InterstitialAdLoadCallback {
    public final Page77 owner;

    public Page77FullScreenCallback(Page77 owner) {
        this.owner = owner;
    }
}
