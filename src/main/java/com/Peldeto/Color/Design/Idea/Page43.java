/*
 * Shows one zoomable full-screen image and moves to Page42 or Page44 from two buttons, with ads
 * placed around that navigation. onCreate starts the ad SDK, fills the PhotoView, adds a banner
 * that loads after the container's first layout, and loads an interstitial in the background. Both
 * buttons and the back key read the shared interstitialAd field. When it holds an ad, the ad is
 * shown first and navigation waits for its onAdDismissedFullScreenContent() hook; when it is null,
 * navigation happens at once.
 */
package com.Peldeto.Color.Design.Idea;

import static android.content.ContentValues.TAG;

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

import java.io.FileNotFoundException;

import app.pages.AdSizeHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import share.DrawableFileSharer;

public class Page43 extends AppCompatActivity {
    public Button previousButton;
    public Button nextButton;
    /**
     * Null until the background load succeeds, and set back to null on failure; both buttons and
     * onBackPressed branch on it, so a click before loading finishes skips the ad.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerAdView;
    public FrameLayout adContainer;
    /**
     * One-shot flag: the global layout listener below runs on every layout pass and is never
     * removed, so this keeps loadBannerAd to a single call.
     */
    public boolean bannerLoaded = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page43);
        MobileAds.initialize(this, new AdapterStatusLogger43());

        PhotoView photoView = findViewById(R.id.photo_view);

        // Set the image resource
        photoView.setImageResource(R.drawable.image_43);

        adContainer = findViewById(R.id.adView);
        // The banner view is built in code and placed inside the layout's container, so
        // loadBannerAd can later size it from that container's width.
        bannerAdView = new AdView(this);
        adContainer.addView(bannerAdView);

        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!bannerLoaded) {
                    bannerLoaded = true;
                    loadBannerAd(Page43.this);
                }
            }
        });
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        InterstitialAd.load(this,getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        Page43.this.interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");

                        // Inside this anonymous class, this is the load callback object, not the
                        // Page43 activity, so Page43.this is what AdCallback43 receives.
                        interstitialAd.setFullScreenContentCallback(new AdCallback43(Page43.this));


                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.b);
                        interstitialAd = null;
                    }
                });
        previousButton = findViewById(R.id.previous);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previousButton.setBackgroundColor(Color.GREEN);
                // Handle the button click here
                if (interstitialAd != null) {
                    interstitialAd.show(Page43.this);
                    // The callback set here, after show(), carries the navigation: its
                    // onAdDismissedFullScreenContent()
                    // override finishes this page and opens Page42, instead of doing so at once.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");

                            // Continue with the button action here
                            Intent p42 = new Intent(Page43.this, Page42.class);
                            // Finishing before starting the next page keeps Page43 off the back
                            // stack, so going back from Page42 does not return here.
                            finish();

                            startActivity(p42);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                } else {
                    // Continue with the button action here
                    Intent p42 = new Intent(Page43.this, Page42.class);
                    // No ad is held, so the same finish, start and left-slide steps run
                    // immediately.
                    finish();

                    startActivity(p42);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });

        nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextButton.setBackgroundColor(Color.GREEN);
                // Handle the button click here


                if (interstitialAd != null) {
                    interstitialAd.show(Page43.this);
                    // Same pattern as the previous button, but onAdDismissedFullScreenContent()
                    // leads to Page44 with the
                    // mirrored right-in, left-out slide.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");

                            // Continue with the button action here
                            Intent p44 = new Intent(Page43.this, Page44.class);
                            finish();
                            startActivity(p44);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                } else {
                    // Continue with the button action here
                    Intent p44 = new Intent(Page43.this, Page44.class);
                    finish();
                    startActivity(p44);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });




    }

    /**
     * Takes a View so its signature fits a layout android:onClick attribute; nothing in this class
     * calls it.
     */
    public void shareDrawableFile(View v) {

        try {
            new DrawableFileSharer(this, "drawable", "image_43", "jpg", "image/*").share();
        } catch (FileNotFoundException e) {
            // A missing file is only printed to the log, so the user sees no error and nothing is
            // shared.
            e.printStackTrace();

        }
    }
    public static void loadBannerAd(Page43 page) {
        page.bannerAdView.setAdUnitId(page.getString(R.string.banner_ad_unit_id));

        // Determine the screen width to use for the ad width; window bounds are only read on API 30+.
        Rect bounds = new Rect(0, 0, page.getResources().getDisplayMetrics().widthPixels, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = page.getWindowManager().getCurrentWindowMetrics();
            bounds = windowMetrics.getBounds();
        }
        float adWidthPixels = page.adContainer.getWidth();

        // A width of 0 means the container has not been measured yet, so the window width is used
        // instead.
        if (adWidthPixels == 0f) {
            adWidthPixels = bounds.width();
        }

        float density = page.getResources().getDisplayMetrics().density;
        // Pixels are converted to dp and truncated: a 1080 px container at density 3.0 gives
        // exactly 360, while 1081 px gives 360.33 and still becomes 360.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(page, adWidth);

        AdRequest.Builder adRequestBuilder = AdSizeHelper.applyAdSize(page.bannerAdView, adSize);

        // Load a real ad.
        page.bannerAdView.loadAd(new AdRequest(adRequestBuilder));
    }
    @Override
    public void onBackPressed() {

        // With an ad held, back only shows it and skips super, so this method does not close the
        // page; the normal back action runs only when no ad is loaded.
        if (interstitialAd != null) {
            interstitialAd.show(Page43.this);
        } else {
            // If the interstitial ad is not loaded, proceed with the normal back button action
            super.onBackPressed();
        }
    }
}
