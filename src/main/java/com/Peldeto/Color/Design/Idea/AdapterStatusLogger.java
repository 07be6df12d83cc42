package com.Peldeto.Color.Design.Idea;

import android.util.Log;

import java.util.Map;

/** Logs the name, description and latency of each ads adapter. */
public final class AdapterStatusLogger implements h2.c_2 {

    @Override
    public void a(h2.b_2 initializationStatus) {
        Map<String, h2.a_2> statusMap = initializationStatus.b();
        for (String adapterClass : statusMap.keySet()) {
            h2.a_2 status = statusMap.get(adapterClass);
            // %d needs an integral value from status.b(); any other type makes String.format
            // throw. An empty map logs nothing.
            Log.d(
                    "MyApp",
                    String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.a(), status.b()));
        }
    }
}
