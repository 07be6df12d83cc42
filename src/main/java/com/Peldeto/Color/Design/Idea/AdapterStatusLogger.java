/*
 * Collects the outcome of ads SDK initialization and writes one debug log line, tagged MyApp, for
 * each entry of the adapter map it receives.
 */
package com.Peldeto.Color.Design.Idea;

import android.util.Log;

import java.util.Map;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Logs the name, description and latency of each ads adapter. */
public final class AdapterStatusLogger implements OnInitializationCompleteListener {

    @Override
    public void a(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.b();
        for (String adapterClass : statusMap.keySet()) {
            // If a key maps to a null value, the next call throws NullPointerException.
            AdapterStatus status = statusMap.get(adapterClass);
            // The %d slot needs an integral value from status.b(); otherwise String.format throws.
            Log.d(
                    "MyApp",
                    String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.a(), status.b()));
        }
    }
}
