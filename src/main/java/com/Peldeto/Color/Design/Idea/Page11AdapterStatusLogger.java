/*
 * Receives the SDK's initialization result and logs one debug line per entry of the map from b():
 * the key, then status.a() and status.b() under the format's labels. An empty map logs nothing.
 * Page11 registers it through MobileAds.initialize.
 */
package com.Peldeto.Color.Design.Idea;

import android.util.Log;

import java.util.Map;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class Page11AdapterStatusLogger implements OnInitializationCompleteListener {
    @Override
    public final void a(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.b();
        for (String adapterClass : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterClass);
            Log.d(
                    "MyApp",
                    String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.a(), status.b()));
        }
    }
}
