/*
 * Called through the listener Page27 passes to MobileAds.initialize, it writes one debug line
 * under tag MyApp for each entry of the map from initializationStatus.b(), showing the key and the
 * values of status.a() and status.b().
 */
package com.Peldeto.Color.Design.Idea;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class Page27InitListener implements OnInitializationCompleteListener {
    @Override
    public final void a(InitializationStatus initializationStatus) {
        // Log the status of each AdMob SDK adapter
        Map<String, AdapterStatus> statusMap = initializationStatus.b();
        // An empty map logs nothing; status.b() must be an integer type, or the %d conversion
        // throws IllegalFormatConversionException.
        for (String adapterClass : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterClass);
            // Log the status of the current adapter
            Log.d("MyApp", String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status.a(), status.b()));
        }

    }
}
