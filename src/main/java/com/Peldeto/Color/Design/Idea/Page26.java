/*
 * Shows the picture image_26 in a zoomable PhotoView as one page of a sequence, with Page25 before
 * it and Page27 after. onCreate does all setup in order. It starts the Mobile Ads SDK with
 * Page26InitListener and puts a code-built AdView into adContainer, loading it only on the first
 * layout pass. It then requests an interstitial whose callbacks set or clear the shared
 * interstitialAd field. The previous and next buttons and onBackPressed all branch on that field:
 * with an ad they call e on it, and the buttons move on only from the dismissal handler they
 * install; without one the buttons finish this page and open the neighbour at once.
 */
package com.Peldeto.Color.Design.Idea;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;
import android.widget.Button;
import android.widget.FrameLayout;


import app.pages.AdSizeHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.github.chrisbanes.photoview.PhotoView;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import share.DrawableFileSharer;

import java.io.FileNotFoundException;

public class Page26 extends AppCompatActivity {
    /**
     * The callback j sets this field and the callback f sets it back to null. While it is null the
     * buttons navigate at once and Back keeps its default behaviour.
     */
    public InterstitialAd interstitialAd;
    public Button nextButton;
    public Button previousButton;
    public FrameLayout adContainer;
    public AdView bannerAdView;
    /**
     * Keeps the banner load to a single run, because the layout listener below is never removed
     * and fires on every later layout pass.
     */
    public boolean bannerLoadStarted = false;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById call below relies on this layout being inflated first; called
        // earlier, they would find no views and the field assignments would hold null.
        setContentView(R.layout.activity_page26);
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new Page26InitListener());

        PhotoView photoView = findViewById(R.id.photo_view);
        // Set the image resource
        photoView.setImageResource(R.drawable.image_26);

        // Banner Ad Integration
        adContainer = findViewById(R.id.adView);
        // The AdView is built in code and placed inside the layout's container, so the banner
        // takes the width that getAdSize measures on adContainer.
        bannerAdView = new AdView(this);
        adContainer.addView(bannerAdView);

        // The load waits for layout because before it adContainer.getWidth() returns 0, and
        // getAdSize would then fall back to the whole window width.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!bannerLoadStarted) {
                    bannerLoadStarted = true;
                    // Load banner ad here
                    loadBannerAd(Page26.this);
                }
            }
        });

        // Ad Request.
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // The load is asynchronous, so until one of the two callbacks runs, interstitialAd stays
        // null and clicks take the direct-navigation branch.
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void j(Object o) {
                // Storing the ad is what moves both buttons and Back onto their ad branch; the
                // AdCallback26 installed next stays only until a button click replaces it.
                interstitialAd = (InterstitialAd) o;
                Log.i("ContentValues", "onAdLoaded");
                interstitialAd.setFullScreenContentCallback(new AdCallback26(Page26.this));
            }

            @Override
            public void f(LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.b);
                // Clearing the field after a failed load keeps every click on the branch that
                // navigates without an ad.
                interstitialAd = null;
            }
        });

        previousButton = findViewById(R.id.previous);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                previousButton.setBackgroundColor(Color.GREEN);
                // When an ad is present, navigation happens only inside
                // onAdDismissedFullScreenContent() of the listener passed
                // below, not on this click.
                if (interstitialAd != null) {
                    interstitialAd.e(Page26.this);
                    // This replaces the AdCallback26 set when the ad was stored, so after this
                    // click only this dismissal handler receives that event.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page26.this, Page25.class);
                            // Finishing first removes this page from the back stack, so Back from
                            // Page25 will not return here; the transition override follows
                            // startActivity so the left-to-right slide applies to this switch.
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                } else {
                    // With no stored ad the same three steps run straight from the click.
                    Intent intent = new Intent(Page26.this, Page25.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });

        nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextButton.setBackgroundColor(Color.GREEN);
                if (interstitialAd != null) {
                    interstitialAd.e(Page26.this);
                    // Mirrors the previous button's handler but opens Page27 and slides the other
                    // way, entering from the right.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page26.this, Page27.class);
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                } else {
                    Intent intent = new Intent(Page26.this, Page27.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });

    }

    /**
     * Runs only from the layout listener, after onCreate has set bannerAdView and adContainer. The
     * ad unit id is set before loadAd, and the computed size reaches the request only through what
     * AdSizeHelper.applyAdSize returns for this view.
     */
    public static void loadBannerAd(Page26 page) {
        page.bannerAdView.setAdUnitId(page.getString(R.string.banner_ad_unit_id));
        AdSize adSize = page.getAdSize();
        AdRequest adRequest = new AdRequest(AdSizeHelper.applyAdSize(page.bannerAdView, adSize));
        page.bannerAdView.loadAd(adRequest);
    }

    /**
     * Returns the banner width in dp: the container width, else the window width (the display
     * width below API 30). For example, 1080 px at density 2.75 gives 392 dp, because the cast
     * truncates 392.7.
     */
    private AdSize getAdSize() {
        // Get the current window metrics to determine the width of the screen.
        WindowMetrics windowMetrics;
        // Both branches assign bounds, so it is never null below; the Rect built below API 30
        // carries only a width and has height 0.
        Rect bounds;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
            bounds = windowMetrics.getBounds();
        } else {
            bounds = new Rect(0, 0, getResources().getDisplayMetrics().widthPixels, 0);
        }

        // Determine the ad container width to use for the ad width.
        float widthPixels = adContainer.getWidth();
        // Example: an unmeasured container reports 0, so with a 1440 px window at density 3.5 the
        // width becomes 1440 / 3.5 = 411.4, which the cast turns into 411 dp.
        if (widthPixels == 0) {
            // If the width is not yet available, use the full screen width.
            if (bounds != null) {
                widthPixels = bounds.width();
            }
        }

        // Convert the width in pixels to dp.
        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (widthPixels / density);

        // Create the ad size based on the width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    public void shareDrawableFile(View view) {
        try {
            new DrawableFileSharer(Page26.this, "drawable", "image_26", "jpg", "image/*").share();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // With an ad stored, Back calls e and does not call super, so this page stays open;
        // without one, the default Back handling runs.
        if (interstitialAd != null) {
            interstitialAd.e(Page26.this);
        } else {
            super.onBackPressed();
        }
    }
}
