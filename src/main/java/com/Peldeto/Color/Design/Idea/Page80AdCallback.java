package com.Peldeto.Color.Design.Idea;

import android.util.Log;

/**
 * e() only closes the page. g() and l() both clear Page80.interstitialAd, so later button taps and
 * back presses take the no-ad path.
 */
public final class Page80AdCallback extends androidx.activity.result.c_2 {
        public final Page80 page;

        public Page80AdCallback(Page80 page) {
            this.page = page;
        }

        @Override
        public void e() {
            // Called when fullscreen content is dismissed.
            Log.d("TAG", "The ad was dismissed.");
            page.finish();
        }

        @Override
        public void g() {
            // Called when fullscreen content fails to show.
            Log.d("TAG", "The ad failed to show.");
            page.interstitialAd = null;
        }

        @Override
        public void l() {
            // Called when fullscreen content is shown.
            page.interstitialAd = null;
            Log.d("TAG", "The ad was shown.");
        }
    }
