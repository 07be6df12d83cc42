package com.Peldeto.Color.Design.Idea;

import android.util.Log;

public final class FullScreenAdCallback79 extends androidx.activity.result.c_2 {
    public final Page79FullScreenCallback page;

    public FullScreenAdCallback79(Page79FullScreenCallback pageFullScreenCallback79) {
        this.page = pageFullScreenCallback79;
    }

    @Override
    public final void e() {
        Log.d("TAG", "The ad was dismissed.");
        Page79 page79 = this.page.owner;
        // Dismissing the ad finishes the owning page.
        page79.finish();
    }

    @Override
    public final void g() {
        Log.d("TAG", "The ad failed to show.");
        // Failure also drops the ad, so the owner holds none afterwards.
        this.page.owner.interstitialAd = null;
    }

    @Override
    public final void l() {
        Page79 owner = this.page.owner;
        // Dropped as soon as it appears, before any dismissal.
        owner.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
