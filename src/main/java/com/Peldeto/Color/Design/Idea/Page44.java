package com.Peldeto.Color.Design.Idea;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.pages.AdSizeHelper;
import share.DrawableFileSharer;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.io.FileNotFoundException;

/**
 * One page of a linear image gallery: shows image_44, a banner and, when one has loaded, an
 * interstitial that plays before moving to Page43 or Page45.
 */
public class Page44 extends AppCompatActivity {
    public Button previousButton, nextButton;
    public InterstitialAd interstitialAd;
    public AdView bannerAdView;
    public FrameLayout adContainer;
    /**
     * Guards loadBannerAd() so it runs at most once per activity instance.
     */
    public boolean bannerLoaded = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page44);
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new AdapterStatusLogger());

        PhotoView photoView = findViewById(R.id.photo_view);
        photoView.setImageResource(R.drawable.image_44);

        adContainer = findViewById(R.id.adView);
        // Initialize a new AdView instance
        bannerAdView = new AdView(this);
        // Add the AdView to the container

        adContainer.addView(bannerAdView);
        // Set up the ViewTreeObserver to listen for layout measurement changes
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The layout listener is never removed and fires on every global layout pass. This
                // flag limits the banner request to the first pass, when the container already has
                // a measured width.
                if (!bannerLoaded) {
                    bannerLoaded = true;
                    loadBannerAd();
                }
            }
        });

        // Load the interstitial ad shown before leaving the page
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requested once per onCreate. Until onAdLoaded runs, interstitialAd stays null and every
        // navigation path skips the ad.
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i(tag, "onAdLoaded");
                        // Inside this anonymous class, this is the load callback, not the
                        // activity.
                        interstitialAd.setFullScreenContentCallback(new AdCallback44(Page44.this)); // Set full-screen content callback
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(tag, loadAdError.b);
                        // Keeps the rule that null means no ad, which the buttons and
                        // onBackPressed rely on.
                        interstitialAd = null;
                    }
                });

        // Initialize previousButton and set click listener
        previousButton = findViewById(R.id.previous);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previousButton.setBackgroundColor(Color.GREEN); // Change button color to green when clicked

                // The callback installed in onAdLoaded is replaced right after show(). The page
                // changes only when the ad is dismissed and this replacement runs.
                if (interstitialAd != null) {
                    interstitialAd.show(Page44.this); // Show ad

                    // Set full screen content callback for ad
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page44.this, Page43.class);
                            // Finishing this page before starting the next keeps gallery pages
                            // from piling up on the back stack.
                            Page44.this.finish();
                            startActivity(intent);
                            // Left-entering slide marks a backward move. It must follow
                            // startActivity() to apply to this transition.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                } else {
                    // No ad loaded, start Page43 directly
                    Intent intent = new Intent(Page44.this, Page43.class);
                    Page44.this.finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });

        // Initialize nextButton and set click listener
        nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextButton.setBackgroundColor(Color.GREEN); // Change button color to green when clicked

                if (interstitialAd != null) {
                    interstitialAd.show(Page44.this); // Show ad

                    // Set full screen content callback for ad
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page44.this, Page45.class);
                            Page44.this.finish();
                            startActivity(intent);
                            // Right-entering slide marks a forward move. The pair is the mirror of
                            // the one used for Page43.
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                } else {
                    // No ad loaded, start Page45 directly
                    Intent intent = new Intent(Page44.this, Page45.class);
                    Page44.this.finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });
    }

    /**
     * Called from the first layout pass so getAdSize() can read the container's measured width.
     */
    public void loadBannerAd() {
        bannerAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdSize adSize = getAdSize();
        AdRequest adRequest = AdSizeHelper.applyAdSize(bannerAdView, adSize).build();
        bannerAdView.loadAd(adRequest);
    }

    /**
     * Returns a banner size for the container width converted from pixels to dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (in pixels).
        WindowMetrics windowMetrics = null;
        Rect bounds = new Rect(0, 0, getResources().getDisplayMetrics().widthPixels, 0);
        // Window bounds are read only on Android R (API 30) and later.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            // Initialize `WindowMetrics`
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
            // Get `Bounds`
            bounds = windowMetrics.getBounds();
        }

        // Get the width of the ad container
        float adWidthPixels = adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0f) {
            adWidthPixels = bounds.width();
        }

        // Get the density
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        // The cast truncates. For example, 1080 px at density 2.75 is 392.7, which gives 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        // Return the banner ad size for that width
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * The name "image_44" must match R.drawable.image_44 so the shared file is the image on
     * screen. A missing file is only printed: nothing is shared and the user sees no message.
     */
    public void shareDrawableFile(View view) {
        try {
            new DrawableFileSharer(
                    this, "drawable", "image_44", "jpg", "image/*")
                    .share();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    // Override the onBackPressed method

    @Override
    public void onBackPressed() {
        // With an ad loaded, back only shows the ad. super.onBackPressed() is not called here, so
        // what follows depends on the full-screen callback set in onAdLoaded.
        if (interstitialAd != null) {
            interstitialAd.show(Page44.this); // Show ad

        // Do not start any activity, just show the interstitial ad
        } else {
            // Proceed with the back navigation
            super.onBackPressed();
        }
    }
    /**
     * Tag for the load-callback logs. The dismissal logs use the literal "TAG" instead.
     */
    private final static String tag = "ContentValues";
}
