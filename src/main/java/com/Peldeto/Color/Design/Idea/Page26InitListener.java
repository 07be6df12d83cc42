package com.Peldeto.Color.Design.Idea;

import android.util.Log;

import h2.a_2;
import h2.b_2;
import h2.c_2;

import java.util.Map;

/**
 * Logs each adapter entry reported at initialization. An empty map logs nothing.
 */
public final class Page26InitListener implements c_2 {
    @Override
    public final void a(b_2 initializationStatus) {
        // Log the status of each AdMob SDK adapter
        Map<String, a_2> statusMap = initializationStatus.b();
        for (String adapterClass : statusMap.keySet()) {
            // The %d below needs status.b() to return an integer type, otherwise String.format
            // throws.
            a_2 status = statusMap.get(adapterClass);
            // Log the status of the current adapter
            Log.d("MyApp", String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status.a(), status.b()));
        }

    }
}
