package com.Peldeto.Color.Design.Idea;

import android.util.Log;

public final class FullScreenAdCallback77 extends androidx.activity.result.c_2 {
    public final Page77FullScreenCallback page;

    public FullScreenAdCallback77(Page77FullScreenCallback pageFullScreenCallback77) {
        this.page = pageFullScreenCallback77;
    }

    @Override
    public final void e() {
        Log.d("TAG", "The ad was dismissed.");
        Page77 page77 = this.page.owner;
        // Dismissing the ad finishes the owning page.
        page77.finish();
    }

    @Override
    public final void g() {
        Log.d("TAG", "The ad failed to show.");
        // Failure also drops the ad, so the owner holds none afterwards.
        this.page.owner.interstitialAd = null;
    }

    @Override
    public final void l() {
        Page77 owner = this.page.owner;
        // Dropped as soon as it appears, before any dismissal.
        owner.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
