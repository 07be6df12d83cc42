package com.Peldeto.Color.Design.Idea;

import android.util.Log;

import java.util.Map;

public final class Page80AdapterStatusLogger implements h2.c_2 {
    @Override
    public void a(h2.b_2 initializationStatus) {
        Map<String, h2.a_2> statusMap = initializationStatus.b();
        // An empty map logs nothing. Each key is looked up again to get its status.
        for (String adapter : statusMap.keySet()) {
            h2.a_2 status = statusMap.get(adapter);
            // status.b() must be an integral type to match %d, or String.format throws
            // IllegalFormatConversionException.
            Log.d(
                    "MyApp",
                    String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapter, status.a(), status.b()));
        }
    }
}
