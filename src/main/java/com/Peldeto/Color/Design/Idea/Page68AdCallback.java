package com.Peldeto.Color.Design.Idea;

import android.util.Log;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * onAdDismissedFullScreenContent() only closes the page. onAdFailedToShowFullScreenContent() and
 * onAdShowedFullScreenContent() both clear the page's interstitialAd, so any code that
 * checks that field for null sees no ad afterwards.
 */
public final class Page68AdCallback extends FullScreenContentCallback {
        public final Page68 page;

        public Page68AdCallback(Page68 page) {
            this.page = page;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // Called when fullscreen content is dismissed.
            Log.d("TAG", "The ad was dismissed.");
            page.finish();
        }

        @Override
        public void onAdFailedToShowFullScreenContent() {
            // Called when fullscreen content fails to show.
            Log.d("TAG", "The ad failed to show.");
            page.interstitialAd = null;
        }

        @Override
        public void onAdShowedFullScreenContent() {
            // Called when fullscreen content is shown.
            page.interstitialAd = null;
            Log.d("TAG", "The ad was shown.");
        }
    }
