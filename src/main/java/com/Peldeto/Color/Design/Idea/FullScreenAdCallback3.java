/*
 * Handles full-screen ad events for the page held in the owner field of the wrapped
 * Page3FullScreenCallback. Dismissing the ad calls finish() on that page. Both a successful show
 * and a failed show set the page's interstitialAd to null.
 */
package com.Peldeto.Color.Design.Idea;

import android.util.Log;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback3 extends FullScreenContentCallback {
    public final Page3FullScreenCallback page;

    public FullScreenAdCallback3(Page3FullScreenCallback pageFullScreenCallback3) {
        this.page = pageFullScreenCallback3;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        Page3 page3 = this.page.owner;
        // Only dismissal ends the page; a failed show leaves the page open.
        page3.finish();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        Log.d("TAG", "The ad failed to show.");
        this.page.owner.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Page3 owner = this.page.owner;
        owner.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
