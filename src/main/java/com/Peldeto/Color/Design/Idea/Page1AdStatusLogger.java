/*
 * Logs, under the tag MyApp, each key of the map from status.b() together with that entry's a()
 * and b() values.
 */
package com.Peldeto.Color.Design.Idea;

import android.util.Log;

import java.util.Map;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Initialization listener that logs the status of each adapter.
 */
public final class Page1AdStatusLogger implements OnInitializationCompleteListener {

  @Override
  public void a(InitializationStatus status) {
    Map<String, AdapterStatus> statusMap = status.b();
    // Each key is looked up again with get. An empty map produces no output.
    for (String adapterClass : statusMap.keySet()) {
      AdapterStatus adapterStatus = statusMap.get(adapterClass);
      // The %d conversion only accepts an integer type from b(), or String.format throws.
      Log.d(
          "MyApp",
          String.format(
              "Adapter name: %s, Description: %s, Latency: %d",
              adapterClass, adapterStatus.a(), adapterStatus.b()));
    }
  }
}
