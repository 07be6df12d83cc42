// Stand-in for the Google Mobile Ads SDK's AdView: a banner that shows a plain "Ad" placeholder
// of its size instead of fetching an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    private AdSize adSize;
    private String adUnitId;
    private TextView placeholder;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** Shows the placeholder, sized to the ad size (full width and a banner's height without one). */
    public void loadAd(AdRequest request) {
        if (placeholder != null) {
            removeView(placeholder);
        }
        float density = getResources().getDisplayMetrics().density;
        int width = adSize != null
                ? Math.round(adSize.getWidth() * density) : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = Math.round(
                (adSize != null ? adSize.getHeight() : AdSize.BANNER_HEIGHT) * density);
        placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setBackgroundColor(Color.LTGRAY);
        addView(placeholder, new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
    }
}
