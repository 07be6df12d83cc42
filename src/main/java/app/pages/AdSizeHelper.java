package app.pages;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class AdSizeHelper {

    /**
     * Sets the size first; the returned AdRequest.Builder takes nothing from either argument.
     */
    public static AdRequest.Builder applyAdSize(
            final AdView adView,
            final AdSize adSize
    ) {

        adView.setAdSize(adSize);

        return new AdRequest.Builder();
    }
}
