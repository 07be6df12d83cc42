/*
 * Logs the adapter map taken from the initialization status, one debug line under the tag "MyApp"
 * for each map key; Page15 passes a new instance to MobileAds.initialize.
 */
package com.Peldeto.Color.Design.Idea;

import android.util.Log;

import java.util.Map;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class Page15AdapterLogger implements OnInitializationCompleteListener {
    @Override
    public void a(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> adapterStatusMap = initializationStatus.b();
        // An empty map logs nothing; each value is fetched again by its key.
        for (String adapter : adapterStatusMap.keySet()) {
            AdapterStatus adapterStatus = adapterStatusMap.get(adapter);
            Log.d(
                    "MyApp",
                    String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapter, adapterStatus.a(), adapterStatus.b()));
        }
    }

}
