package com.Peldeto.Color.Design.Idea;

import android.util.Log;

public final class FullScreenAdCallback56 extends androidx.activity.result.c_2 {
    public final Page56FullScreenCallback page;

    public FullScreenAdCallback56(Page56FullScreenCallback pageFullScreenCallback56) {
        this.page = pageFullScreenCallback56;
    }

    @Override
    public final void e() {
        Log.d("TAG", "The ad was dismissed.");
        Page56 page56 = this.page.owner;
        // Dismissing the ad finishes the owning page.
        page56.finish();
    }

    @Override
    public final void g() {
        Log.d("TAG", "The ad failed to show.");
        // Failure also drops the ad, so the owner holds none afterwards.
        this.page.owner.interstitialAd = null;
    }

    @Override
    public final void l() {
        Page56 owner = this.page.owner;
        // Dropped as soon as it appears, before any dismissal.
        owner.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
