// Stand-in for the Google Mobile Ads SDK's MobileAds: initialisation that reports the stand-in
// itself as the only adapter, on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {

    private MobileAds() {
    }

    /**
     * The context is ignored here, unlike the real SDK, which uses it to start its mediation
     * adapters.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        final long start = SystemClock.uptimeMillis();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            AdapterStatus status = new AdapterStatus(
                    "Stand-in ads SDK: no network, no real ads.",
                    (int) (SystemClock.uptimeMillis() - start));
            listener.a(new InitializationStatus(
                    Collections.singletonMap(MobileAds.class.getName(), status)));
        });
    }
}
