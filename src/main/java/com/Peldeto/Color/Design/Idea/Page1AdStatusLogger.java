package com.Peldeto.Color.Design.Idea;

import android.util.Log;

import java.util.Map;

/**
 * Initialization listener that logs the status of each adapter.
 */
public final class Page1AdStatusLogger implements h2.c_2 {

  @Override
  public void a(h2.b_2 status) {
    Map<String, h2.a_2> statusMap = status.b();
    for (String adapterClass : statusMap.keySet()) {
      // Latency is formatted with %d, so b() has to return an integral type, or String.format
      // throws.
      h2.a_2 adapterStatus = statusMap.get(adapterClass);
      Log.d(
          "MyApp",
          String.format(
              "Adapter name: %s, Description: %s, Latency: %d",
              adapterClass, adapterStatus.a(), adapterStatus.b()));
    }
  }
}
