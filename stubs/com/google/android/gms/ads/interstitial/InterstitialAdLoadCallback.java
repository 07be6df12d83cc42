// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback. Subclasses override either
// name of each callback; the SDK calls j and f, which by default hand on to the other names.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd ad) {
    }

    public void j(Object ad) {
        onAdLoaded((InterstitialAd) ad);
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void f(LoadAdError error) {
        onAdFailedToLoad(error);
    }
}
