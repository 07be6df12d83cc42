/*
 * Writes one debug line, tagged "MyApp", for each key of the map returned by the status object's
 * b(). Page80.onCreate passes a new instance to MobileAds.initialize.
 */
package com.Peldeto.Color.Design.Idea;

import android.util.Log;

import java.util.Map;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class Page80AdapterStatusLogger implements OnInitializationCompleteListener {
    @Override
    public void a(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.b();
        // An empty map writes nothing; each key is looked up again with get(...) to fetch its
        // value.
        for (String adapter : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapter);
            // The %d slot needs status.b() to yield an integer type such as int or long; any other
            // type makes String.format throw IllegalFormatConversionException.
            Log.d(
                    "MyApp",
                    String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapter, status.a(), status.b()));
        }
    }
}
