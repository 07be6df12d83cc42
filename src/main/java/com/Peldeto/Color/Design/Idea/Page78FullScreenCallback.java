package com.Peldeto.Color.Design.Idea;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Page78's interstitial load callback, which the page subclasses in place. FullScreenAdCallback78
 * reads the page from owner.
 */
public class Page78FullScreenCallback extends InterstitialAdLoadCallback {
    public final Page78 owner;

    public Page78FullScreenCallback(Page78 owner) {
        this.owner = owner;
    }
}
