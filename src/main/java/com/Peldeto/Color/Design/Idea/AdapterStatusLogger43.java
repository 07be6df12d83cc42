/*
 * Logs each adapter's state once ad SDK initialisation completes, writing one debug line per entry
 * of initializationStatus.b() under the tag MyApp; the %d slot means status.b() must give an
 * integral value.
 */
package com.Peldeto.Color.Design.Idea;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdapterStatusLogger43 implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        java.util.Map<String, AdapterStatus> map = initializationStatus.b();
        for (String adapterClass : map.keySet()) {
            AdapterStatus status = map.get(adapterClass);
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status.a(), status.b()));
        }
    }
}
