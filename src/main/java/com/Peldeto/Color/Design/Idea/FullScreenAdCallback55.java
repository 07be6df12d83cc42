package com.Peldeto.Color.Design.Idea;

import android.util.Log;

public final class FullScreenAdCallback55 extends androidx.activity.result.c_2 {
    public final Page55FullScreenCallback page;

    public FullScreenAdCallback55(Page55FullScreenCallback pageFullScreenCallback55) {
        this.page = pageFullScreenCallback55;
    }

    @Override
    public final void e() {
        Log.d("TAG", "The ad was dismissed.");
        Page55 page55 = this.page.owner;
        // Dismissing the ad finishes the owning page.
        page55.finish();
    }

    @Override
    public final void g() {
        Log.d("TAG", "The ad failed to show.");
        // Failure also drops the ad, so the owner holds none afterwards.
        this.page.owner.interstitialAd = null;
    }

    @Override
    public final void l() {
        Page55 owner = this.page.owner;
        // Dropped as soon as it appears, before any dismissal.
        owner.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
