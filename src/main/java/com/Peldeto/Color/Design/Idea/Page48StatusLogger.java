package com.Peldeto.Color.Design.Idea;

import android.util.Log;

import java.util.Map;

// Logs each ad adapter's initialization status.
public final class Page48StatusLogger implements h2.c_2 {
        @Override
        public final void a(h2.b_2 initializationStatus) {
                Map<String, h2.a_2> adapterStatusMap = initializationStatus.b();
                // An empty map logs nothing.
                for (String adapterClass : adapterStatusMap.keySet()) {
                        h2.a_2 status = adapterStatusMap.get(adapterClass);
                        // %d needs an integral value from status.b(). Any other type makes
                        // String.format throw IllegalFormatConversionException.
                        Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d", adapterClass,
                            status.a(), status.b()));
                }
        }
}
