/*
 * Handles full-screen ad events for the page held in the owner field of the wrapped
 * Page53FullScreenCallback. Dismissing the ad calls finish() on that page. Both a successful show
 * and a failed show set the page's interstitialAd to null.
 */
package com.Peldeto.Color.Design.Idea;

import android.util.Log;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback53 extends FullScreenContentCallback {
    public final Page53FullScreenCallback page;

    public FullScreenAdCallback53(Page53FullScreenCallback pageFullScreenCallback53) {
        this.page = pageFullScreenCallback53;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        Page53 page53 = this.page.owner;
        // Only dismissal ends the page; a failed show leaves the page open.
        page53.finish();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        Log.d("TAG", "The ad failed to show.");
        this.page.owner.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Page53 owner = this.page.owner;
        owner.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
