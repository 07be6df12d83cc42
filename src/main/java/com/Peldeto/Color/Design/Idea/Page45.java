/*
 * Shows one zoomable image page and links it to Page44 and Page46, with a banner ad in a layout
 * container and an interstitial ad shown before leaving. onCreate starts the SDK, sets the image
 * and adds an AdView to the container. It defers the banner request to the first layout pass so
 * that getAdSize can read the container's measured width. The interstitial loads asynchronously
 * into interstitialAd, which both buttons and onBackPressed read. When the field is null they
 * navigate at once; otherwise they show the ad, and the buttons navigate only after it is
 * dismissed.
 */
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

public class Page45 extends AppCompatActivity {
    public Button previousButton, nextButton;
    /**
     * Set only by the load callbacks. It stays null until loading finishes and is set back to null
     * on failure, so every reader checks it first.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerAdView;
    public FrameLayout adContainer;
    /**
     * Guards the layout listener, which stays registered and fires on every layout pass, so the
     * banner is requested exactly once.
     */
    public boolean bannerLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page45);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new AdapterStatusLogger45());

        PhotoView photoView = findViewById(R.id.photo_view);
        photoView.setImageResource(R.drawable.image_45);

        // The banner's size is later derived from this container's width, not from the AdView's
        // own width.
        adContainer = findViewById(R.id.adView);
        // Initialize a new AdView instance
        bannerAdView = new AdView(this);
        // Add the AdView to the container

        adContainer.addView(bannerAdView);

        // Set up the ViewTreeObserver to listen for layout measurement changes
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The container's width is 0 until the first layout. Requesting the banner here
                // rather than in onCreate gives getAdSize the real width. The flag flips before
                // the call so that later passes skip it.
                if (!bannerLoaded) {
                    bannerLoaded = true;
                    loadBannerAd();
                }
            }
        });

        // Load the interstitial ad shown before leaving the page
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous and onCreate continues at once. A button pressed before
        // onAdLoaded runs therefore navigates without an ad.
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");
                        // This callback stays attached unless a button click replaces it, so it is
                        // the one in force for an ad shown from onBackPressed.
                        interstitialAd.setFullScreenContentCallback(new AdCallback45(Page45.this)); // Set full-screen content callback
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.b);
                        // Clearing the field makes the buttons fall through to direct navigation
                        // and lets Back use the default handling.
                        interstitialAd = null;
                    }
                });

        previousButton = findViewById(R.id.previous);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The colour is set on both the ad path and the direct path, before either one
                // leaves the page.
                previousButton.setBackgroundColor(Color.GREEN);

                if (interstitialAd != null) {
                    interstitialAd.show(Page45.this);

                    // Registered after show() and replaces the AdCallback45 set in onAdLoaded, so
                    // dismissing this ad opens Page44.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page45.this, Page44.class);
                            // Finishing before starting the next page removes this page from the
                            // back stack, so Back on Page44 does not return here.
                            Page45.this.finish();
                            startActivity(intent);
                            // Applied right after startActivity so that the transition uses it.
                            // The left-in/right-out pair marks a move to the previous page.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                } else {
                    // Same navigation as the dismissal path, taken when no interstitial has loaded
                    // yet or loading failed.
                    Intent intent = new Intent(Page45.this, Page44.class);
                    Page45.this.finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });

        // Initialize nextButton and set click listener
        nextButton = findViewById(R.id.next);
        // Mirrors the previous button, but it targets Page46 and uses the right-in/left-out slide
        // pair.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextButton.setBackgroundColor(Color.GREEN); // Change button color to green when clicked

                if (interstitialAd != null) {
                    interstitialAd.show(Page45.this); // Show ad

                    // Set full screen content callback for ad
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page45.this, Page46.class);
                            Page45.this.finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                } else {
                    Intent intent = new Intent(Page45.this, Page46.class);
                    Page45.this.finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });
    }

    /**
     * Runs from the layout listener so that getAdSize sees a measured container. The unit id must
     * be set before loadAd. AdSizeHelper.applyAdSize takes the view and size, and its result's
     * build() yields the request.
     */
    public void loadBannerAd() {
        bannerAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdSize adSize = getAdSize();
        AdRequest adRequest = AdSizeHelper.applyAdSize(bannerAdView, adSize).build();
        bannerAdView.loadAd(adRequest);
    }

    /**
     * Converts the container's pixel width to dp and asks the SDK for an anchored adaptive banner
     * of that width in the current orientation; the SDK picks the height.
     */
    private AdSize getAdSize() {
        // Determine the screen width (in pixels).
        WindowMetrics windowMetrics = null;
        // Fallback for API levels below R: the display width in pixels. The height stays 0 because
        // only the width is read.
        Rect bounds = new Rect(0, 0, getResources().getDisplayMetrics().widthPixels, 0);
        // On R and later, the current window's bounds replace the display width, so a window
        // narrower than the display gives its own width.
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
            // Used only when the container reports 0. Both values are in pixels, so the dp
            // conversion below applies to either.
            adWidthPixels = bounds.width();
        }

        // Get the density
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        // Pixels to dp, truncated. For example, a 1080 px width at density 2.625 gives 411.43,
        // which is cast to 411.
        int adWidth = (int) (adWidthPixels / density);

        // Return the banner ad size for that width
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Shares this page's image resource through DrawableFileSharer with a generic image MIME type.
     */
    public void shareDrawableFile(View view) {
        try {
            new DrawableFileSharer(
                    this, "drawable", "image_45", "jpg", "image/*")
                    .share();
        } catch (FileNotFoundException e) {
            // A FileNotFoundException only goes to the stack trace; the user sees nothing and
            // stays on the page.
            e.printStackTrace();
        }
    }

    // Override the onBackPressed method

    @Override
    public void onBackPressed() {
        // With an ad loaded, Back only shows it and starts no activity here. Without one, the
        // default back handling runs.
        if (interstitialAd != null) {
            interstitialAd.show(Page45.this); // Show ad

        // Do not start any activity, just show the interstitial ad
        } else {
            // Proceed with the back navigation
            super.onBackPressed();
        }
    }
    /**
     * Tag for the interstitial load logs; the dismissal logs use the literal "TAG" instead.
     */
    private static final String TAG = "ContentValues";


}
