/*
 * Handles full-screen ad events for the page held in the owner field of the wrapped
 * Page30FullScreenCallback. Dismissing the ad calls finish() on that page. Both a successful show
 * and a failed show set the page's interstitialAd to null.
 */
package com.Peldeto.Color.Design.Idea;

import android.util.Log;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback30 extends FullScreenContentCallback {
    public final Page30FullScreenCallback page;

    public FullScreenAdCallback30(Page30FullScreenCallback pageFullScreenCallback30) {
        this.page = pageFullScreenCallback30;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        Page30 page30 = this.page.owner;
        // Only dismissal ends the page; a failed show leaves the page open.
        page30.finish();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        Log.d("TAG", "The ad failed to show.");
        this.page.owner.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Page30 owner = this.page.owner;
        owner.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
