package com.Peldeto.Color.Design.Idea;

import android.util.Log;

/**
 * e() only closes the page. g() and l() both clear the page's interstitialAd, so any code that
 * checks that field for null sees no ad afterwards.
 */
public final class Page59AdCallback extends androidx.activity.result.c_2 {
        public final Page59 page;

        public Page59AdCallback(Page59 page) {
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
