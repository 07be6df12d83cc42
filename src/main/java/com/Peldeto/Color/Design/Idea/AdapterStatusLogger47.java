/*
 * Receives the Mobile Ads SDK's initialization-complete callback and writes one debug line per
 * adapter under the tag "MyApp", giving the adapter's name, description and latency.
 */
package com.Peldeto.Color.Design.Idea;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class AdapterStatusLogger47 implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(final InitializationStatus initializationStatus) {
        // Retrieve the status of all adapters.
        final Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();

        // Iterate through each adapter's status and log the details.
        for (final String key : statusMap.keySet()) {
            // Each key comes from this same map's key set, so the lookup returns the entry
            // currently being visited. An empty map logs nothing.
            final AdapterStatus value = statusMap.get(key);

            // For a key "A" with latency 120 this yields "Adapter name: A, Description: …,
            // Latency: 120". %d accepts the long that getLatency returns.
            final String message = String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    key, value.getDescription(), value.getLatency());

            // Log the adapter status.
            Log.d("MyApp", message);
        }
    }
}
