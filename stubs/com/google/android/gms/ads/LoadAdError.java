// Stand-in for the Google Mobile Ads SDK's LoadAdError: says why an ad did not load.
package com.google.android.gms.ads;

public class LoadAdError {

    /** The message (the decompiled callers read this field). */
    public final String b;

    public LoadAdError(String message) {
        this.b = message;
    }

    public String getMessage() {
        return b;
    }

    @Override
    public String toString() {
        return "LoadAdError: " + b;
    }
}
