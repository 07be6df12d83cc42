package com.Peldeto.Color.Design.Idea;

import android.util.Log;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * onAdDismissedFullScreenContent() only closes the page. onAdFailedToShowFullScreenContent() and
 * onAdShowedFullScreenContent() both clear Page40.interstitialAd, so later button taps and
 * back presses take the no-ad path.
 */
public final class AdCallbackPage40 extends FullScreenContentCallback {
    public final Page40 page;

    public AdCallbackPage40(Page40 page) {
        this.page = page;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        page.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        Log.d("TAG", "The ad failed to show.");
        page.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        page.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
