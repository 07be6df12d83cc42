// Stand-in for the Google Mobile Ads SDK's AdapterStatus: an adapter's description and latency.
package com.google.android.gms.ads.initialization;

public class AdapterStatus {

    private final String description;
    private final int latency;

    public AdapterStatus(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String getDescription() {
        return description;
    }

    public String a() {
        return description;
    }

    /** Latency in milliseconds (an int: the callers format it with %d). */
    public int getLatency() {
        return latency;
    }

    public int b() {
        return latency;
    }
}
