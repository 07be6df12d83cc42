/*
 * Shows the image_19 drawable in a zoomable view as one page of a sequence, with a banner ad and
 * an interstitial ad on page changes. onCreate adds a banner whose load waits for the first layout
 * pass, starts an interstitial load, and wires previous (to Page18) and next (to Page20), each
 * finishing this page. The interstitialAd field links them: the load callback fills it, and the
 * buttons and back key check it to show the ad first or move on at once.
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
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.pages.AdSizeHelper;

import java.io.FileNotFoundException;

import share.DrawableFileSharer;

public class Page19 extends AppCompatActivity {
    /**
     * Null until onAdLoaded runs and set to null again on a failed load; every navigation path
     * below branches on it.
     */
    public InterstitialAd interstitialAd;
    public Button prevButton,nextButton;


    public AdView bannerAd;

    public FrameLayout adContainer;
    public boolean bannerLoaded = false;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page19);

        // Initialization runs on every creation of this page and nothing below waits for it; the
        // logger only reports adapter status.
        MobileAds.initialize(this, new Page19AdapterLogger());
        PhotoView photoView = findViewById(R.id.photo_view);
        int imageResourceId = R.drawable.image_19;
        photoView.setImageResource(imageResourceId);

        // Banner Add
        adContainer = findViewById(R.id.adView);
        bannerAd = new AdView(this);
        adContainer.addView(bannerAd);

        // Fires on every layout pass and stays registered; bannerLoaded lets only the first pass
        // load, once the container may have a measured width.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!bannerLoaded) {
                    bannerLoaded = true;
                    loadBannerAd(Page19.this);
                }
            }
        });

        // Initialize Interstitial Ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous, so a tap or back press before onAdLoaded finds a null ad and
        // moves on without one.
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAdl) {
                        interstitialAd = interstitialAdl;
                        Log.i("ContentValues", "onAdLoaded");
                        // This callback handles the ad's full-screen events until a button tap
                        // replaces it.
                        interstitialAd.setFullScreenContentCallback(new AdCallbackPage19(Page19.this));
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("ContentValues", loadAdError.getMessage());
                        interstitialAd = null;
                    }
                });


        // Button
        prevButton = findViewById(R.id.previous);
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                prevButton.setBackgroundColor(Color.GREEN);
                // When an ad is loaded, moving on happens only inside
                // onAdDismissedFullScreenContent() of the object handed to
                // setFullScreenContentCallback, not in this click.
                if (interstitialAd != null) {
                    interstitialAd.show(Page19.this);
                    // After the user closes the ad, this callback makes the same move to Page18 as
                    // the no-ad branch.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page19.this, Page18.class);
                            // finish() only schedules the end of this page, so startActivity still
                            // runs from it and this page is not kept in the back stack.
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });

                } else {
                    Intent intent = new Intent(Page19.this, Page18.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                }

            }
        });
        nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                nextButton.setBackgroundColor(Color.GREEN);

                if (interstitialAd != null) {
                    interstitialAd.show(Page19.this);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page19.this, Page20.class);
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });

                } else {
                    Intent intent = new Intent(Page19.this, Page20.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                }
            }
        });



    }

    /**
     * Static and handed the activity so the layout listener can call it: sets the unit id, picks a
     * width in pixels, converts it to dp and loads an anchored adaptive banner.
     */
    public static void loadBannerAd(Page19 page) {
        page.bannerAd.setAdUnitId(page.getString(R.string.banner_ad_unit_id));
        WindowMetrics windowMetrics = null;
        // Fallback for devices below API 30: only its width, the display width in pixels, is read
        // later.
        Rect adSize = new Rect(0, 0, page.getResources().getDisplayMetrics().widthPixels, 0);
        // getCurrentWindowMetrics exists from API 30; both checks share one condition, so
        // windowMetrics is set whenever getBounds is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = page.getWindowManager().getCurrentWindowMetrics();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            adSize = windowMetrics.getBounds();
        }

        // Fall back to the window width while the container has no width yet
        float adWidthPixels = page.adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = adSize.width();
        }
        float density = page.getResources().getDisplayMetrics().density;

        // For example, an unmeasured container gives 0, so a 1080 px window is used; at density
        // 2.75 that is 1080 / 2.75 = 392.7, cast down to 392 dp.
        AdSize adSize2 = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                page, (int) (adWidthPixels / density));
        // The helper applies the size to the banner and returns a builder; loadAd comes last,
        // after the unit id is set.
        AdRequest adRequest= AdSizeHelper.applyAdSize(page.bannerAd, adSize2).build();

        page.bannerAd.loadAd(adRequest);
    }

    public void shareDrawableFile(View view) {
        try {
            DrawableFileSharer fileSharer = new DrawableFileSharer(this, "drawable", "image_19", "jpg", "image/*");
            fileSharer.share();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * With a loaded ad, back shows it instead of leaving; what follows depends on the callback
     * then set on the ad, the one from onAdLoaded or one left by an earlier button tap.
     */
    @Override
    public final void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }
}
