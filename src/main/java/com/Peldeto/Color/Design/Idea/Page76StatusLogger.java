/*
 * Passed to MobileAds.initialize by Page76's onCreate, its a method walks the adapter-status map
 * it receives and writes one debug line per adapter under the MyApp tag.
 */
package com.Peldeto.Color.Design.Idea;

import android.util.Log;

import java.util.Map;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class Page76StatusLogger implements OnInitializationCompleteListener {
    @Override
    public final void a(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.b();
        for (String adapterClass : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterClass);
            // An empty map logs nothing; b() must return an integral value for the %d slot, or
            // String.format throws.
            Log.d(
                    "MyApp",
                    String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.a(), status.b()));
        }
    }
}
