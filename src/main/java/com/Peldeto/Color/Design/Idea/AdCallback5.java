package com.Peldeto.Color.Design.Idea;

import android.util.Log;

/**
 * e() only closes the page. g() and l() both clear Page5.interstitialAd, so later button taps and
 * back presses take the no-ad path.
 */
public final class AdCallback5 extends androidx.activity.result.c_2 {
    public final Page5 page;

    public AdCallback5(Page5 page) {
        this.page = page;
    }

    @Override
    public void e() {
        Log.d("TAG", "The ad was dismissed.");
        page.finish();
    }

    @Override
    public void g() {
        Log.d("TAG", "The ad failed to show.");
        page.interstitialAd = null;
    }

    @Override
    public void l() {
        page.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
