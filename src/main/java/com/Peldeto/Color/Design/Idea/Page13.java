/*
 * Shows one image in a zoomable PhotoView as a page between Page12 and Page14, with an anchored
 * banner ad and an interstitial. onCreate starts the ads SDK, sets the image, adds an AdView to
 * its container and defers loadBanner to the first global layout so the container can report a
 * width. It also requests an interstitial whose callbacks fill or clear the interstitialAd field.
 * Both buttons and onBackPressed branch on that field: with an ad held they call e on it, and the
 * buttons then change pages from the dismiss callback they install; without one they change pages
 * at once.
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

public class Page13 extends AppCompatActivity {

    public Button previousButton;
    public Button nextButton;
    /**
     * Non-null only after the load callback j stores an ad; f sets it back to null.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
    public FrameLayout adContainer;
    /**
     * The layout listener stays registered, so this flag is what keeps loadBanner to a single call
     * across repeated layout passes.
     */
    public boolean bannerLoaded = false;

    /**
     * Must run after onCreate has set bannerAd and adContainer. Pixel width becomes dp: a 1080 px
     * container at density 2.75 gives 392.7, and the int cast truncates it to 392.
     */
    public static void loadBanner(Page13 activity) {
        activity.bannerAd.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));

        // WindowMetrics exists only from API 30 (R); below that the variable is null but never
        // read, since the next line tests the same condition.
        WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? activity.getWindowManager().getCurrentWindowMetrics()
                : null;
        Rect bounds = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? windowMetrics.getBounds()
                : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
        // Prefer the container width, fall back to the window width
        float width = activity.adContainer.getWidth();
        // getWidth() is 0 while the container is unmeasured, so the window width is used instead.
        if (width == 0) {
            width = bounds.width();
        }
        float density = activity.getResources().getDisplayMetrics().density;
        int adWidth = (int) (width / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        AdRequest.Builder builder = AdSizeHelper.applyAdSize(activity.bannerAd, adSize);
        AdRequest adRequest = new AdRequest(builder);
        activity.bannerAd.loadAd(adRequest);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page13);

        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, new Page13AdapterStatusLogger());

        // Initialize PhotoView and set the image resource
        PhotoView photoView = findViewById(R.id.photo_view);
        photoView.setImageResource(R.drawable.image_13);

        // Set up the Banner Ad
        adContainer = findViewById(R.id.adView);
        // The AdView gets its unit id and size only later, in loadBanner.
        bannerAd = new AdView(this);
        adContainer.addView(bannerAd);

        // Delay loading banner until the layout is ready
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!bannerLoaded) {
                            bannerLoaded = true;
                            loadBanner(Page13.this);
                        }
                    }
                });

        // Load Interstitial Ad
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // Loading is asynchronous; until j or f runs, interstitialAd stays null and every button
        // press navigates directly.
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public final void j(Object loadedAd) {
                // The ad arrives as Object and is cast before being stored.
                interstitialAd = (InterstitialAd) loadedAd;
                Log.i("ContentValues", "onAdLoaded");
                interstitialAd.setFullScreenContentCallback(new AdCallbackPage13(Page13.this));
            }

            @Override
            public final void f(LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.b);
                interstitialAd = null;
            }
        });


        // Set up "Previous" button logic
                previousButton = findViewById(R.id.previous);
        previousButton.setOnClickListener(v -> {
            // Set button background color to green
            previousButton.setBackgroundColor(Color.GREEN); // green background color

            // Check if the interstitial ad is loaded
            if (interstitialAd != null) {
                // While an ad is held, the move to Page12 happens only in the
                // onAdDismissedFullScreenContent() override below,
                // not in this handler.
                interstitialAd.e(Page13.this);
                // Installed after e is called, this replaces the AdCallbackPage13 set in j, so
                // dismissing this ad leads to Page12.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("TAG", "The ad was dismissed.");

                        // Move to the Page12 activity
                        Intent intent = new Intent(Page13.this, Page12.class);
                        // Finishing first means this instance is not left behind on the back
                        // stack.
                        finish();
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                });
            } else {
                // If ad is not available, move to Page12
                Intent intent = new Intent(Page13.this, Page12.class);
                // Taken while interstitialAd is null, either before j runs or after f has cleared
                // it.
                finish();
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });

        // Set up "Next" button logic
        nextButton = findViewById(R.id.next);
        // Mirrors Previous toward Page14, with the slide animations swapped so the page moves the
        // other way.
        nextButton.setOnClickListener(v -> {
            // Set button background color to green
            nextButton.setBackgroundColor(Color.GREEN); // green background color

            // Check if the interstitial ad is loaded
            if (interstitialAd != null) {
                interstitialAd.e(Page13.this);
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("TAG", "The ad was dismissed.");

                        // Move to the Page14 activity
                        Intent intent = new Intent(Page13.this, Page14.class);
                        finish();
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                });
            } else {
                // If ad is not available, move to Page14
                Intent intent = new Intent(Page13.this, Page14.class);
                finish();
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
    }

    //share
    public void shareDrawableFile(View view) {
        try {
            new DrawableFileSharer(this, "drawable", "image_13", "jpg", "image/*")
                    .share();
        } catch (FileNotFoundException e) {
            // A FileNotFoundException is only printed, and the method returns normally.
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // While an ad is held, Back calls e instead of super, so the default back handling is
        // skipped for that press.
        if (interstitialAd != null) {
            interstitialAd.e(this);
        } else {
            super.onBackPressed();
        }
    }
}
