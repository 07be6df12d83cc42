/*
 * Shows one image in a zoomable PhotoView, with an adaptive banner ad in a container and previous
 * and next buttons that replace this activity with Page74 or Page76. onCreate starts ad SDK
 * initialization and waits for the first layout pass, which sizes and requests the banner through
 * loadBannerAd. onCreate also starts an interstitial load whose result lands in the interstitialAd
 * field. That field is the shared state: both buttons and onBackPressed branch on whether it is
 * null. When it is set, navigation moves out of the click and into a dismissal callback.
 * shareDrawableFile hands the same image to DrawableFileSharer.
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

public class Page75 extends AppCompatActivity {
    public boolean adRequested = false; // Flag to track if the banner ad request is done
    /**
     * Host view from the layout; its measured width decides the banner size in loadBannerAd, which
     * is why the banner is sized only after layout.
     */
    public FrameLayout adContainer;
    /**
     * Created in code rather than inflated, then added to adContainer; loadBannerAd sets its unit
     * id and size exactly once.
     */
    public AdView bannerAdView;

    /**
     * Kept as fields so each click listener can recolor its own button green.
     */
    public Button previousButton;
    public Button nextButton;

    /**
     * Null until the load callback stores a loaded ad, and set back to null when loading fails;
     * both buttons and the back key choose their path by testing it.
     */
    public InterstitialAd interstitialAd;

    /**
     * Must run after adContainer and bannerAdView are set in onCreate, and is reached only through
     * the adRequested guard. The width in dp is the container width in pixels divided by screen
     * density: for example, 1080 px at density 3.0 gives 360 dp. While the container reports 0,
     * the window width is used instead: 1080 / 2.75 = 392.7, which the int cast truncates to 392.
     */
    public static void loadBannerAd(Page75 activity) {
        activity.bannerAdView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
        AdView adView = activity.bannerAdView;

        int sdkInt = Build.VERSION.SDK_INT;
        // Below API level 30 (R) this stays null; the next line reads it only under the same API
        // check, so it is never dereferenced there.
        WindowMetrics windowMetrics = sdkInt >= Build.VERSION_CODES.R ? activity.getWindowManager().getCurrentWindowMetrics() : null;
        // The fallback rectangle carries only the display width in pixels; its height of 0 is
        // never read.
        Rect bounds = sdkInt >= Build.VERSION_CODES.R ? windowMetrics.getBounds()
                : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
        // Use the container width, or the window width while the container has none
        float adWidthPixels = activity.adContainer.getWidth();
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,
                (int) ((adWidthPixels == 0.0F ? bounds.width() : adWidthPixels)
                        / activity.getResources().getDisplayMetrics().density));
        // The size goes to AdSizeHelper together with the view, and the builder it returns becomes
        // the banner request.
        AdRequest.Builder adRequestBuilder =
                AdSizeHelper.applyAdSize(adView, adSize);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        adView.loadAd(adRequest);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.activity_page75);
        // Initialization is started on every creation of this page; the banner and interstitial
        // requests below are issued without waiting for it, and the logger only reports adapter
        // states.
        MobileAds.initialize(this, new Page75StatusLogger());

        PhotoView photoView = findViewById(R.id.photo_view);

        photoView.setImageResource(R.drawable.image_75);

        adContainer = findViewById(R.id.adView);
        // Created with this activity as context and attached before layout, so the container's
        // first layout pass includes it.
        bannerAdView = new AdView(this);
        adContainer.addView(bannerAdView);

        // Wait for adContainer to layout
        adContainer
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            // This listener is never removed, so it runs on every layout pass for
                            // the life of the activity; the flag is what limits the banner to a
                            // single request.
                            @Override
                            public void onGlobalLayout() {
                                // Check the flag before requesting the ad
                                if (!adRequested) {
                                    // Set before the load so that any later layout pass skips the
                                    // request.
                                    adRequested = true;
                                    loadBannerAd(Page75.this);
                                }
                            }
                        });


        // A plain request for the interstitial, built separately from the banner's sized request.
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        // The result arrives through the callback below; until then interstitialAd stays null and
        // both buttons navigate at once.
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    // Stores the delivered object, cast to InterstitialAd, in the activity field
                    // that the buttons and the back key read.
                    @Override
                    public final void j(Object loadedAd) {

                        Page75.this.interstitialAd = (InterstitialAd) loadedAd;
                        Log.i("ContentValues", "onAdLoaded");

                        // AdCallback75 receives this activity; a later button click replaces it
                        // with a callback that navigates.
                        Page75.this.interstitialAd.setFullScreenContentCallback(new AdCallback75(Page75.this));
                    }

                    @Override
                    public final void f(LoadAdError loadAdError) {
                        // Handle the error.
                        Log.i("ContentValues", loadAdError.b);
                        // Clearing the field sends both buttons down their direct-navigation
                        // branch and lets the back key use the default behaviour.
                        interstitialAd = null;

                    }
                }
        );


        previousButton = findViewById(R.id.previous);
        // Previous goes to Page74 with the left-in, right-out slide pair; next mirrors this toward
        // Page76 with the opposite pair.
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Change button color to green when clicked
                previousButton.setBackgroundColor(Color.GREEN);

                // Handle the button click
                if (interstitialAd != null) {
                    // Called with this activity before the navigation callback is attached below;
                    // interstitialAd is not cleared, so it stays non-null for later clicks and
                    // back presses.
                    interstitialAd.e(Page75.this);
                    // Navigation waits for this callback's onAdDismissedFullScreenContent(), so
                    // Page75 stays open until it runs.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page75.this, Page74.class);
                            // finish() only marks this page to close, and the startActivity below
                            // still launches Page74, so pages do not pile up on the back stack.
                            finish();
                            startActivity(intent);
                            // Placed after startActivity so that it replaces the default
                            // transition with the slide pair.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }


                    });
                } else {
                    // No interstitial is held, so the same finish, start and slide sequence runs
                    // immediately.
                    Intent intent = new Intent(Page75.this, Page74.class);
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
                // Change button color to green when clicked
                nextButton.setBackgroundColor(Color.GREEN);

                // Handle the button click
                if (interstitialAd != null) {
                    // As with the previous button, Page76 opens only when the dismissal callback
                    // attached next runs.
                    interstitialAd.e(Page75.this);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page75.this, Page76.class);
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }

                    });
                } else {

                    // Direct path when no interstitial is held.
                    Intent intent = new Intent(Page75.this, Page76.class);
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
                    "drawable",  // type
                    "image_75",  // fileName
                    "jpg",       // fileExtension
                    "image/*"    // mimeType
            );

            sharer.share();
        } catch (FileNotFoundException e) {
            e.printStackTrace();

        }
    }


    /**
     * While an interstitial is held, the back key calls e on it instead of the default handling,
     * so this page is not closed here; super runs only when interstitialAd is null.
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
