package com.Peldeto.Color.Design.Idea;

import android.util.Log;

import java.util.Map;

/**
 * Logs one line per entry, and nothing for an empty map; %d throws unless b() returns an integer
 * type.
 */
public final class Page74StatusLogger implements h2.c_2 {
    @Override
    public final void a(h2.b_2 initializationStatus) {
        Map<String, h2.a_2> statusMap = initializationStatus.b();
        for (String adapterClass : statusMap.keySet()) {
            h2.a_2 status = statusMap.get(adapterClass);
            Log.d(
                    "MyApp",
                    String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.a(), status.b()));
        }
    }
}
