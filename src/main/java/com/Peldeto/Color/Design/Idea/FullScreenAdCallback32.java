package com.Peldeto.Color.Design.Idea;

import android.util.Log;

public final class FullScreenAdCallback32 extends androidx.activity.result.c_2 {
    public final Page32FullScreenCallback page;

    public FullScreenAdCallback32(Page32FullScreenCallback pageFullScreenCallback32) {
        this.page = pageFullScreenCallback32;
    }

    @Override
    public final void e() {
        Log.d("TAG", "The ad was dismissed.");
        Page32 page32 = this.page.owner;
        // Dismissing the ad finishes the owning page.
        page32.finish();
    }

    @Override
    public final void g() {
        Log.d("TAG", "The ad failed to show.");
        // Failure also drops the ad, so the owner holds none afterwards.
        this.page.owner.interstitialAd = null;
    }

    @Override
    public final void l() {
        Page32 owner = this.page.owner;
        // Dropped as soon as it appears, before any dismissal.
        owner.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
