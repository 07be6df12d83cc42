// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener. Implementers write
// either onInitializationComplete or a; MobileAds calls a, which by default hands on to the other.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    default void onInitializationComplete(InitializationStatus status) {
    }

    default void a(InitializationStatus status) {
        onInitializationComplete(status);
    }
}
