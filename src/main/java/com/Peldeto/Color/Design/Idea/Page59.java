/*
 * Displays the drawable image_59 in a PhotoView with an adaptive banner and a background-loaded
 * interstitial, and moves to Page58 or Page60 from its two buttons. onCreate sets up the page. The
 * banner load waits for the first global layout pass so the container can be measured. The
 * interstitial is loaded through a callback that keeps it in interstitialAd. That field links the
 * parts: the load callback and Page59AdCallback write it, and the buttons and back check it to
 * decide whether to call e on the ad first. Every move finishes this page before starting the
 * next, so pages replace one another.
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

import androidx.appcompat.app.AppCompatActivity;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.pages.AdSizeHelper;
import share.DrawableFileSharer;

import java.io.FileNotFoundException;

/**
 * Shows image_59 with a banner. Previous opens Page58 and next opens Page60, each replacing
 * this page.
 */
public class Page59 extends AppCompatActivity {
    /**
     * Set on the first layout pass so the still-registered listener starts only one banner load,
     * not one per layout.
     */
    public boolean adRequested = false;
    /**
     * Container with id adView that holds the code-created banner; its width drives the banner
     * size.
     */
    public FrameLayout adContainer;
    public AdView bannerAdView;

    public Button previousButton;
    public Button nextButton;

    /**
     * Written by the load callback and Page59AdCallback, read by the buttons and back; null sends
     * them down their direct paths.
     */
    public InterstitialAd interstitialAd;

    /**
     * Chooses a dp width for the anchored adaptive banner: the container width when nonzero, else
     * the window bounds width (API 30+) or the display width. Example: container 0, bounds 1440
     * px, density 3.5 gives 411.4, cast to 411 dp.
     */
    public static void loadBannerAd(Page59 activity) {
        activity.bannerAdView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
        AdView adView = activity.bannerAdView;

        int sdkInt = Build.VERSION.SDK_INT;
        // windowMetrics is null below API 30 and is only dereferenced under the same version check
        // on the next line.
        WindowMetrics windowMetrics = sdkInt >= Build.VERSION_CODES.R ? activity.getWindowManager().getCurrentWindowMetrics() : null;
        Rect bounds = sdkInt >= Build.VERSION_CODES.R ? windowMetrics.getBounds()
                : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
        // Reads 0 if the container has no width yet, which triggers the screen-width fallback.
        float adWidthPixels = activity.adContainer.getWidth();
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,
                (int) ((adWidthPixels == 0.0F ? bounds.width() : adWidthPixels)
                        / activity.getResources().getDisplayMetrics().density));
        AdRequest.Builder adRequestBuilder =
                AdSizeHelper.applyAdSize(adView, adSize);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        adView.loadAd(adRequest);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page59);
        // Initialization runs each time this page is created, before either ad request.
        MobileAds.initialize(this, new AdapterStatusLogger());

        PhotoView photoView = findViewById(R.id.photo_view);

        photoView.setImageResource(R.drawable.image_59);

        adContainer = findViewById(R.id.adView);
        bannerAdView = new AdView(this);
        adContainer.addView(bannerAdView);

        // Deferring to the layout pass lets getWidth() report the laid-out container; the listener
        // is never removed, and adRequested stops later passes from reloading.
        adContainer
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                if (!adRequested) {
                                    adRequested = true;
                                    loadBannerAd(Page59.this);
                                }
                            }
                        });

        // The interstitial load starts right away; until it completes, interstitialAd stays null
        // and navigation is immediate.
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    // Casts and stores the interstitial, then attaches Page59AdCallback: showing
                    // or failing to show clears interstitialAd, and dismissal only finishes the
                    // page.
                    @Override
                    public final void j(Object loadedAd) {

                        Page59.this.interstitialAd = (InterstitialAd) loadedAd;
                        Log.i("ContentValues", "onAdLoaded");

                        Page59.this.interstitialAd.setFullScreenContentCallback(new Page59AdCallback(Page59.this));
                    }

                    // Logs the error's b field and leaves interstitialAd null.
                    @Override
                    public final void f(LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.b);
                        interstitialAd = null;

                    }
                }
        );

        previousButton = findViewById(R.id.previous);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previousButton.setBackgroundColor(Color.GREEN);

                // When an ad is held, e is called, and then the dismissal handler is swapped for
                // one that finishes and opens Page58, replacing the Page59AdCallback attached in
                // j.
                if (interstitialAd != null) {
                    interstitialAd.e(Page59.this);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page59.this, Page58.class);
                            // Finishing before startActivity removes this page from the back
                            // stack, so Page58 takes its place.
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }

                    });
                } else {
                    // Same three steps with no ad in between.
                    Intent intent = new Intent(Page59.this, Page58.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });

        // Same as previousButton but targets Page60 and uses the slide_in_right / slide_out_left
        // pair.
        nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextButton.setBackgroundColor(Color.GREEN);

                if (interstitialAd != null) {
                    interstitialAd.e(Page59.this);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page59.this, Page60.class);
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }

                    });
                } else {

                    Intent intent = new Intent(Page59.this, Page60.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });
    }

    public void shareDrawableFile(View view) {

        try {
            DrawableFileSharer sharer = new DrawableFileSharer(
                    this,
                    "drawable",
                    "image_59",
                    "jpg",
                    "image/*"
            );

            sharer.share();
        } catch (FileNotFoundException e) {
            e.printStackTrace();

        }
    }

    /**
     * While an interstitial is held, back calls e on it and does not fall through to super, so
     * this handler leaves the page open; otherwise the default back behaviour closes it.
     */
    @Override
    public final void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.e(this);
        } else {
            super.onBackPressed();
        }
    }
}
