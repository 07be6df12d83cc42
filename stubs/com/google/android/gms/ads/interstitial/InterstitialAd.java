// Stand-in for the Google Mobile Ads SDK's InterstitialAd: loads without network and "shows" by
// reporting shown, impression and dismissed to its full-screen content callback.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    private final String adUnitId;
    private FullScreenContentCallback callback;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Posts to the main thread onAdLoaded with an ad for adUnitId, or onAdFailedToLoad when the
     * ad unit id is empty or there is no active network.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback loadCallback) {
        String error = null;
        if (adUnitId == null || adUnitId.isEmpty()) {
            error = "Ad unit id is empty.";
        } else if (!hasActiveNetwork(context)) {
            error = "No active network connection.";
        }
        final String message = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (message != null) {
                loadCallback.f(new LoadAdError(message));
            } else {
                loadCallback.j(new InterstitialAd(adUnitId));
            }
        });
    }

    private static boolean hasActiveNetwork(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Posts shown, impression and dismissed, in that order, each to the callback set when it runs
     * (callers set the callback right after show).
     */
    public void show(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
        handler.post(() -> {
            if (callback != null) {
                callback.onAdImpression();
            }
        });
        handler.post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    public void e(Activity activity) {
        show(activity);
    }
}
