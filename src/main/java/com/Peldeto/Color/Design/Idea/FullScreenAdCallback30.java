package com.Peldeto.Color.Design.Idea;

import android.util.Log;

public final class FullScreenAdCallback30 extends androidx.activity.result.c_2 {
    public final Page30FullScreenCallback page;

    public FullScreenAdCallback30(Page30FullScreenCallback pageFullScreenCallback30) {
        this.page = pageFullScreenCallback30;
    }

    @Override
    public final void e() {
        Log.d("TAG", "The ad was dismissed.");
        Page30 page30 = this.page.owner;
        // Dismissing the ad finishes the owning page.
        page30.finish();
    }

    @Override
    public final void g() {
        Log.d("TAG", "The ad failed to show.");
        // Failure also drops the ad, so the owner holds none afterwards.
        this.page.owner.interstitialAd = null;
    }

    @Override
    public final void l() {
        Page30 owner = this.page.owner;
        // Dropped as soon as it appears, before any dismissal.
        owner.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
