package com.Peldeto.Color.Design.Idea;

import android.util.Log;

import java.util.Map;

/**
 * Logs one debug line per adapter entry; an empty map logs nothing.
 */
public final class Page12AdapterStatusLogger implements h2.c_2 {
    @Override
    public final void a(h2.b_2 initializationStatus) {
        Map<String, h2.a_2> statusMap = initializationStatus.b();
        for (String adapterClass : statusMap.keySet()) {
            h2.a_2 status = statusMap.get(adapterClass);
            // %d requires status.b() to return an integral type; any other type throws
            // IllegalFormatConversionException.
            Log.d(
                    "MyApp",
                    String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.a(), status.b()));
        }
    }
}
