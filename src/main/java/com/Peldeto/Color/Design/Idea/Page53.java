/*
 * An image page with a layout-sized banner and an interstitial that gates navigation. onCreate
 * adds an AdView to the container and waits for the first global layout before calling
 * loadBannerAd, which works out a dp width from the measured container. In parallel it loads an
 * interstitial through an anonymous Page53FullScreenCallback, whose onAdLoaded and
 * onAdFailedToLoad set or clear interstitialAd. The buttons and onBackPressed read that field:
 * with an ad they call show, and the buttons navigate only from the dismissal callback they
 * attach; without an ad they navigate at once. shareDrawableFile sends out the displayed image
 * resource.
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
 * Shows image_53 with a banner. Previous opens Page52 and next opens Page54, each replacing
 * this page.
 */
public class Page53 extends AppCompatActivity {
    /**
     * Ensures the banner is requested once, because the layout listener stays registered and fires
     * on every layout pass.
     */
    public boolean bannerRequested = false;
    /**
     * Null until onAdLoaded stores an ad, and null again after onAdFailedToLoad; every navigation
     * path branches on it.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerView;
    public FrameLayout adContainer;
    public Button previousButton;
    public Button nextButton;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page53);

        MobileAds.initialize(Page53.this,new AdapterStatusLogger());

        PhotoView photoView = (PhotoView) findViewById(R.id.photo_view);
        photoView.setImageResource(R.drawable.image_53);

         adContainer = findViewById(R.id.adView);

         bannerView = new AdView(this);

        adContainer.addView(bannerView);
        // Waiting for layout gives loadBannerAd a measured container width rather than the 0
        // reported before measurement.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!bannerRequested) {
                    bannerRequested = true;
                    loadBannerAd(Page53.this);
                }
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous, so taps made before onAdLoaded runs find interstitialAd null
        // and navigate without an ad.
        InterstitialAd.load(this,getString(R.string.admob_interstitial_id), adRequest, new Page53FullScreenCallback(Page53.this) {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.b);
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd mInterAd) {
                interstitialAd = mInterAd;
                Log.i("ContentValues", "onAdLoaded");
                // Here this is the anonymous load callback, not the activity, so
                // FullScreenAdCallback53 receives the Page53FullScreenCallback built with this
                // page.
                interstitialAd.setFullScreenContentCallback( new FullScreenAdCallback53(this));
            }
        });

        previousButton =  findViewById(R.id.previous);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previousButton.setBackgroundColor(Color.GREEN);
                // With an ad, show is called and the full-screen callback is then replaced by one
                // that opens Page52 on dismissal, overriding the one set in onAdLoaded.
                if (interstitialAd != null) {
                    interstitialAd.show(Page53.this);
                    interstitialAd.setFullScreenContentCallback( new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page53.this, Page52.class);

                            // finish precedes startActivity so this page leaves the back stack;
                            // the left-in, right-out slide marks a backward move.
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                }
                else {
                    // No ad is stored: go to Page52 at once, with the same order and animation.
                    Intent intent = new Intent(Page53.this, Page52.class);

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
                // Mirrors the previous button but targets Page54, with the slide directions
                // reversed for a forward move.
                if (interstitialAd != null) {
                    interstitialAd.show(Page53.this);
                    interstitialAd.setFullScreenContentCallback( new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page53.this, Page54.class);

                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                }
                else {
                    Intent intent = new Intent(Page53.this, Page54.class);

                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }});

    }
    /**
     * Example: container width 0 on API 30+ with window bounds 1440 px wide at density 3.5 gives
     * 411.4, truncated to 411 dp for the adaptive banner.
     */
    public static void loadBannerAd(Page53 page53) {
        page53.bannerView.setAdUnitId(page53.getString(R.string.banner_ad_unit_id));
        WindowMetrics windowMetrics = null;
        // windowMetrics stays null below API 30, and getBounds is only called under the same
        // version check, so that null is never dereferenced.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = page53.getWindowManager().getCurrentWindowMetrics();
        }

        // The display-metrics width is the fallback below API 30; its zero height is never read.
        Rect adWidthRect = new Rect(0, 0, page53.getResources().getDisplayMetrics().widthPixels, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            adWidthRect = windowMetrics.getBounds();
        }
        float widthPixels = page53.adContainer.getWidth();
        // A zero container width means the view has not been measured, so the window or display
        // width is used instead.
        int adWidth = (int) ((widthPixels == 0.0F ? adWidthRect.width() : widthPixels)
                / page53.getResources().getDisplayMetrics().density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(page53, adWidth);

        // The banner and the computed size go to AdSizeHelper.applyAdSize, and the request is
        // built from the builder it returns.
        AdRequest.Builder builder = AdSizeHelper.applyAdSize(page53.bannerView, adSize);

        AdRequest adRequest = builder.build();

        page53.bannerView.loadAd(adRequest);

    }

    /**
     * The view argument is unused. The name must match the drawable set in onCreate; a
     * FileNotFoundException is only printed, so the page stays as it was.
     */
    public void shareDrawableFile(View view) {
        try {
            DrawableFileSharer fileSharer = new DrawableFileSharer(this,"drawable", "image_53", "jpg", "image/*");
            fileSharer.share();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // With an ad stored, show is called and super is skipped, so the page is not popped here;
        // without one, the default back handling runs.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

}
