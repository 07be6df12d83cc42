package com.Peldeto.Color.Design.Idea;

import android.util.Log;

/**
 * e() only closes the page. g() and l() both clear the page's interstitialAd, so any code that
 * checks that field for null sees no ad afterwards.
 */
public final class Page66AdCallback extends androidx.activity.result.c_2 {
        public final Page66 page;

        public Page66AdCallback(Page66 page) {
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
