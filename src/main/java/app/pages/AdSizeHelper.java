package app.pages;

import c2.e_2;
import c2.f_2;
import c2.g_2;

public final class AdSizeHelper {

    /**
     * Sets the size first; the returned e_2.a_2 takes nothing from either argument.
     */
    public static e_2.a_2 applyAdSize(
            final g_2 adView,
            final f_2 adSize
    ) {

        adView.setAdSize(adSize);

        return new e_2.a_2();
    }
}
