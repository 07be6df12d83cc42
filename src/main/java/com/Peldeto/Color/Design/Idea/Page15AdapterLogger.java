package com.Peldeto.Color.Design.Idea;

import android.util.Log;

import java.util.Map;

/**
 * Logs one line per adapter under "MyApp". The %d requires b() to return an integer type, or
 * String.format throws.
 */
public final class Page15AdapterLogger implements h2.c_2 {
    @Override
    public void a(h2.b_2 initializationStatus) {
        Map<String, h2.a_2> adapterStatusMap = initializationStatus.b();
        for (String adapter : adapterStatusMap.keySet()) {
            h2.a_2 adapterStatus = adapterStatusMap.get(adapter);
            Log.d(
                    "MyApp",
                    String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapter, adapterStatus.a(), adapterStatus.b()));
        }
    }

}
