package com.Peldeto.Color.Design.Idea;

import android.util.Log;

public final class FullScreenAdCallback31 extends androidx.activity.result.c_2 {
    public final Page31FullScreenCallback page;

    public FullScreenAdCallback31(Page31FullScreenCallback pageFullScreenCallback31) {
        this.page = pageFullScreenCallback31;
    }

    @Override
    public final void e() {
        Log.d("TAG", "The ad was dismissed.");
        Page31 page31 = this.page.owner;
        // Dismissing the ad finishes the owning page.
        page31.finish();
    }

    @Override
    public final void g() {
        Log.d("TAG", "The ad failed to show.");
        // Failure also drops the ad, so the owner holds none afterwards.
        this.page.owner.interstitialAd = null;
    }

    @Override
    public final void l() {
        Page31 owner = this.page.owner;
        // Dropped as soon as it appears, before any dismissal.
        owner.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
