/*
 * Writes one debug line under the tag MyApp for each entry of the adapter status map it is handed;
 * Page5 passes an instance of this class to MobileAds.initialize.
 */
package com.Peldeto.Color.Design.Idea;

import android.util.Log;

import java.util.Map;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

// Logs each ad adapter's initialization status.
public final class Page5StatusLogger implements OnInitializationCompleteListener {
        @Override
        public final void a(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> adapterStatusMap = initializationStatus.b();
                // Each key is looked up again with get, so the loop does one map lookup per
                // adapter, and an empty map logs nothing.
                for (String adapterClass : adapterStatusMap.keySet()) {
                        AdapterStatus status = adapterStatusMap.get(adapterClass);
                        // The %d conversion only takes an integer type as the third argument; any
                        // other type makes String.format throw IllegalFormatConversionException.
                        Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d", adapterClass,
                            status.a(), status.b()));
                }
        }
}
