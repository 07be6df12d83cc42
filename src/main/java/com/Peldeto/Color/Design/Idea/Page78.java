/*
 * Displays one zoomable image with an adaptive banner and an interstitial ad that is requested
 * once in onCreate. The banner load waits for the container's first layout, because loadBannerAd
 * needs its measured width. The interstitial result arrives through an in-place subclass of
 * Page78FullScreenCallback, which writes it to interstitialAd. The previous, next and back
 * handlers all test that field: with an ad they call show and let a dismissal callback do the
 * move, and with none they navigate right away.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.pages.AdSizeHelper;
import share.DrawableFileSharer;

import java.io.FileNotFoundException;

/**
 * Shows image_78 with a banner. Previous opens Page77 and next opens Page79, each replacing
 * this page.
 */
public class Page78 extends AppCompatActivity {
    /**
     * Flipped by the first layout pass. The listener is not removed, so this flag stops every
     * later pass from reloading the banner.
     */
    public boolean bannerRequested = false;
    /**
     * Null until onAdLoaded stores the ad. onAdFailedToLoad sets it back to null.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerView;
    public FrameLayout adContainer;
    public Button previousButton;
    public Button nextButton;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page78);

        // Runs on every creation of this page, with AdapterStatusLogger as the completion
        // listener.
        MobileAds.initialize(Page78.this,new AdapterStatusLogger());

        PhotoView photoView = (PhotoView) findViewById(R.id.photo_view);
        photoView.setImageResource(R.drawable.image_78);

         // The AdView is created in code and placed in this container, so its id and size can be
         // set before loading.
         adContainer = findViewById(R.id.adView);

         bannerView = new AdView(this);

        adContainer.addView(bannerView);
        // During onCreate the container has no width. Waiting for layout gives loadBannerAd a real
        // measurement.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!bannerRequested) {
                    bannerRequested = true;
                    loadBannerAd(Page78.this);
                }
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        // The subclass is constructed with this page as owner, and its overrides set or clear
        // interstitialAd.
        InterstitialAd.load(this,getString(R.string.admob_interstitial_id), adRequest, new Page78FullScreenCallback(Page78.this) {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.b);
                // Leaves the field null so the handlers take their no-ad paths.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd mInterAd) {
                interstitialAd = mInterAd;
                Log.i("ContentValues", "onAdLoaded");
                // Here this refers to the load callback, whose owner field is this page. That
                // callback is passed to FullScreenAdCallback78.
                interstitialAd.setFullScreenContentCallback( new FullScreenAdCallback78(this));
            }
        });

        previousButton =  findViewById(R.id.previous);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previousButton.setBackgroundColor(Color.GREEN);
                // An ad stored here delays the move to Page77 until dismissal. Otherwise the else
                // branch moves at once.
                if (interstitialAd != null) {
                    interstitialAd.show(Page78.this);
                    // Set after show, this replaces the callback attached in onAdLoaded so that
                    // dismissal opens Page77. Only the dismissal event is overridden.
                    interstitialAd.setFullScreenContentCallback( new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page78.this, Page77.class);

                            // Finishing before starting keeps the pages from stacking. The
                            // transition call must come after startActivity.
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                }
                else {
                    Intent intent = new Intent(Page78.this, Page77.class);

                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }});

        nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextButton.setBackgroundColor(Color.GREEN);
                if (interstitialAd != null) {
                    interstitialAd.show(Page78.this);
                    // Same as previous, but dismissal opens Page79, sliding right to left.
                    interstitialAd.setFullScreenContentCallback( new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page78.this, Page79.class);

                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                }
                else {
                    Intent intent = new Intent(Page78.this, Page79.class);

                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }});

    }
    /**
     * Depends on adContainer already having a measured width, hence the call from the layout
     * listener.
     */
    public static void loadBannerAd(Page78 page78) {
        page78.bannerView.setAdUnitId(page78.getString(R.string.banner_ad_unit_id));
        // Null below API 30 (R). getBounds is only reached under the same SDK check further down.
        WindowMetrics windowMetrics = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = page78.getWindowManager().getCurrentWindowMetrics();
        }

        // Fallback for older versions. Only the width of this Rect is used.
        Rect adWidthRect = new Rect(0, 0, page78.getResources().getDisplayMetrics().widthPixels, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            adWidthRect = windowMetrics.getBounds();
        }
        float widthPixels = page78.adContainer.getWidth();
        // Example: 1440 px at density 3.5 gives 411.4, truncated to 411 dp. A container still at 0
        // px falls back to the Rect width.
        int adWidth = (int) ((widthPixels == 0.0F ? adWidthRect.width() : widthPixels)
                / page78.getResources().getDisplayMetrics().density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(page78, adWidth);

        // The helper takes the AdView and size, and returns the request builder.
        AdRequest.Builder builder = AdSizeHelper.applyAdSize(page78.bannerView, adSize);

        AdRequest adRequest = builder.build();

        page78.bannerView.loadAd(adRequest);

    }

    public void shareDrawableFile(View view) {
        try {
            // Shares the drawable shown above. A FileNotFoundException is only printed.
            DrawableFileSharer fileSharer = new DrawableFileSharer(this,"drawable", "image_78", "jpg", "image/*");
            fileSharer.share();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // A stored ad is shown in place of the normal back action, so this press leaves the page
        // open. The next step depends on the full-screen callback attached at that moment.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

}
