/*
 * Logs one debug line under the tag "MyApp" for each adapter once the ads SDK finishes starting,
 * giving the adapter's class name, its status description and its latency. Page32 passes an
 * instance to MobileAds.initialize, and the SDK then calls onInitializationComplete with the
 * status map.
 */
package com.Peldeto.Color.Design.Idea;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class Page32AdapterLogger implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statuses = initializationStatus.getAdapterStatusMap();
        // Each status is looked up by its key, so the map's iteration order sets the order of the
        // log lines.
        for (String adapterClass : statuses.keySet()) {
            AdapterStatus status = statuses.get(adapterClass);
            Log.d(
                    "MyApp",
                    String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass,
                            status.getDescription(),
                            status.getLatency()));
        }
    }
}
