/*
 * Shows the image_24 drawable in a PhotoView with a banner ad and an interstitial ad, and moves to
 * Page23 or Page25 from the previous and next buttons. onCreate builds the views, requests the
 * banner once the adView container is laid out, and starts loading the interstitial. The load
 * callback stores the ad in interstitialAd, and a load failure or an impression sets it back to
 * null. Each button calls e on a stored ad and leaves navigation to a dismissal callback, or
 * navigates at once when the field is null. loadBannerAd sizes an adaptive banner from the
 * container width in dp.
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

import com.github.chrisbanes.photoview.PhotoView;

import app.pages.AdSizeHelper;
import share.DrawableFileSharer;

import java.io.FileNotFoundException;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

public class Page24 extends AppCompatActivity {

    public Button nextButton;
    public Button previousButton;
    public InterstitialAd interstitialAd;
    public AdView bannerView;
    public FrameLayout adContainer;
    /**
     * Set to true before the first banner load and never cleared in this class, so later layout
     * passes skip loadBannerAd.
     */
    public boolean bannerRequested = false;



    /**
     * setContentView has to run before the view lookups; otherwise findViewById returns null and
     * the calls on those views throw.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page24);

        //ads
        MobileAds.initialize(
                this,
                new AdapterStatusLogger());

        PhotoView photoView = (PhotoView) findViewById(R.id.photo_view);

        // Set the image resource on your PhotoView
        photoView.setImageResource(R.drawable.image_24);

        adContainer = findViewById(R.id.adView);
        // The AdView starts without an ad unit or size; both are set in loadBannerAd ahead of
        // loadAd.
        bannerView = new AdView(this);

        // Add the AdView to your FrameLayout
        adContainer.addView(bannerView);

        // Load the banner once, after the container has been laid out
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout passes repeat, for example on relayout, and this check lets only the
                // first one request a banner.
                if (!bannerRequested) {
                    bannerRequested = true;
                    loadBannerAd(Page24.this);
                }
            }
        });

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // Load the interstitial ad
        InterstitialAd.load(this,getString(R.string.admob_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void j(Object loadedAd) {
                // The ad comes in typed as Object; the cast throws ClassCastException if it is
                // anything else.
                interstitialAd = (InterstitialAd) loadedAd;
                Log.i("ContentValues", "onAdLoaded");
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("TAG", "The ad was dismissed.");

                    }

                    @Override
                    public void onAdImpression() {
                        // Called when fullscreen content is shown.
                        Log.d("TAG", "The ad was shown.");
                         // Once the impression clears the field, the handlers navigate directly.
                         interstitialAd = null;
                    }
                });
            }

            @Override
            public void f(LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.b);
                 interstitialAd = null;
            }
        });
        previousButton = findViewById(R.id.previous);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                previousButton.setBackgroundColor(Color.GREEN);

                // Show the interstitial ad
                if (interstitialAd != null) {
                    // Navigation waits for the onAdDismissedFullScreenContent() callback registered
                    // below, so this page stays
                    // visible until it fires.
                    interstitialAd.e(Page24.this);

                    // On dismissal of the ad, Page23 opens with the slide from the left.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");

                            Intent intent = new Intent(Page24.this, Page23.class);
                            // finish() ahead of startActivity() keeps Page24 off the back stack,
                            // so Back from Page23 skips it.
                            finish();
                            startActivity(intent);

                            // Only takes effect right after startActivity; it is the reverse of
                            // the slide pair used by the next button.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                }
                else {
                    Intent intent = new Intent(Page24.this, Page23.class);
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
                // Show the interstitial ad
                if (interstitialAd != null) {
                    interstitialAd.e(Page24.this);
                    // Works like the previous button, except that dismissal goes on to Page25.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page24.this, Page25.class);
                            finish();
                            startActivity(intent);

                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                } else {
                    Intent intent = new Intent(Page24.this, Page25.class);
                    finish();
                    startActivity(intent);

                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });
    }

    /**
     * Sets the ad unit, derives the banner width in dp and loads an anchored adaptive banner; it
     * is called from the layout listener in onCreate.
     */
    public static void loadBannerAd(Page24 page24) {
        page24.bannerView.setAdUnitId(page24.getString(R.string.banner_ad_unit_id));
        AdSize adSize = null;

        WindowMetrics windowMetrics = null;
        // Fallback for API levels below 30, where only the display-metrics width is used.
        Rect bounds = new Rect(0, 0, page24.getResources().getDisplayMetrics().widthPixels, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = page24.getWindowManager().getCurrentWindowMetrics();
        }

        // Because it repeats the API 30 check, windowMetrics is non-null here, and its bounds
        // replace the fallback width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = (android.graphics.Rect) windowMetrics.getBounds();
        }

        // This is zero if the container has not been measured yet.
        float widthPixels = page24.adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (widthPixels == 0) {
            // For example, an unmeasured container in a 1440-pixel-wide window gives 1440 here.
            widthPixels = bounds.width();
        }

        float density = page24.getResources().getDisplayMetrics().density;
        // Converts pixels to dp: 1440 at density 3.5 is 411.4, which the cast cuts to 411.
        int adWidth = (int) (widthPixels / density);
        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(page24,adWidth);

        // AdSizeHelper is given the view and the size and hands back the builder for this request.
        AdRequest.Builder adRequestBuilder = AdSizeHelper.applyAdSize(page24.bannerView, adSize);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        page24.bannerView.loadAd(adRequest);

    }
    /**
     * Back calls e on a stored ad instead of the default action; super.onBackPressed is reached
     * only when interstitialAd is null.
     */
    @Override
    public final void onBackPressed() {
        // Check if the interstitial ad is loaded and ready to be displayed
        if (interstitialAd != null) {
            interstitialAd.e(this);
        } else {
            super.onBackPressed();
            // Call the superclass's implementation if the ad is not loaded
        }
    }
    public void shareDrawableFile(View view) {
        try {
            DrawableFileSharer fileSharer = new DrawableFileSharer(this, "drawable", "image_24", "jpg", "image/*");
            fileSharer.share();
        } catch (FileNotFoundException e) {
            // A FileNotFoundException is printed and otherwise ignored.
            e.printStackTrace();
        }
    }



}
