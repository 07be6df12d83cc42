/*
 * Shows picture image_4 in a zoomable PhotoView as one page in a chain of activities, with an
 * adaptive banner and an interstitial ad. onCreate builds the screen and loads the interstitial in
 * the background. It defers loadBannerAd to the container's first global layout so that getAdSize
 * can read the container's width. Once the load callback sets interstitialAd, both buttons and the
 * back key call e on it. Otherwise they move to Page3 or Page5, or go back, at once.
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

import app.pages.AdSizeHelper;

import com.github.chrisbanes.photoview.PhotoView;

import java.io.FileNotFoundException;
import java.util.Map;

import share.DrawableFileSharer;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

public class Page4 extends AppCompatActivity {
    /**
     * Null until callback j stores the ad, and reset to null by f on failure; both buttons and
     * onBackPressed branch on this value.
     */
    public InterstitialAd interstitialAd;
    public FrameLayout bannerContainer;
    public AdView bannerView;
    /**
     * Makes the layout listener request the banner only once, although the listener stays
     * registered and fires again on later layout passes.
     */
    public boolean sizeApplied = false;
    public Button previousButton, nextButton;
    /**
     * Logs one debug line per entry of the map returned by b(): the key, then the status's a() and
     * b() values under the labels Description and Latency.
     */
    public static final class StatusLogger implements OnInitializationCompleteListener {
        @Override
        public void a(InitializationStatus internalInitializationStatus) {
            Map<String, AdapterStatus> statusMap = internalInitializationStatus.b();
            for (String adapterClass : statusMap.keySet()) {
                AdapterStatus status = statusMap.get(adapterClass);
                Log.d("MyApp", String.format(
                        "Adapter name: %s, Description: %s, Latency: %d",
                        adapterClass, status.a(), status.b()));
            }
        }
    }

    /**
     * Needs bannerContainer to be laid out, since getAdSize reads its width; onCreate ensures this
     * by calling it from the global layout listener.
     */
    public static void loadBannerAd(Page4 activity) {
        activity.bannerView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
        AdRequest.Builder requestBuilder = AdSizeHelper.applyAdSize(activity.bannerView, getAdSize(activity));
        AdRequest adRequest = new AdRequest(requestBuilder);
        activity.bannerView.loadAd(adRequest);
    }
    /**
     * Divides the container's pixel width by screen density, and falls back to the window width
     * while the container still measures 0. Example: a 1080 px container at density 2.75 gives
     * 392.7, which the cast truncates to 392 dp.
     */
    private static AdSize getAdSize(Page4 activity) {
        // Only width() is read later, so the zero height here does not matter.
        Rect bounds = new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);

        // getCurrentWindowMetrics exists only from API 30, so below that bounds spans the display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            bounds = windowMetrics.getBounds();
        }

        float adWidthPixels = activity.bannerContainer.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = bounds.width();
        }
        float density = activity.getResources().getDisplayMetrics().density;
        // Truncation drops the fraction, so the width never rounds up past the available space.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page4);
        MobileAds.initialize(this, new AdapterStatusLogger());

        PhotoView photoView = (PhotoView) findViewById(R.id.photo_view);

        photoView.setImageResource(R.drawable.image_4);
        bannerContainer = findViewById(R.id.adView);
        bannerView = new AdView(this);
        bannerContainer.addView(bannerView);
        // Fires after each layout pass, by which time the container has normally been measured.
        bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (!sizeApplied) {         //    layout not applied
                        sizeApplied = true;
                        loadBannerAd(Page4.this);
                    }
                }
            });
            
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());


        InterstitialAd.load(this,getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    // The ad arrives as an Object and is cast before being stored; the
                    // AdCallbackPage4 set here stays in place only until a button press replaces
                    // it.
                    @Override
                    public void j(Object loadedAd) {
                        InterstitialAd interstitial = (InterstitialAd) loadedAd;
                        Page4.this.interstitialAd = interstitial;
                        Log.i("ContentValues", "onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(new AdCallbackPage4(Page4.this));
                    }
                    // Clearing the field makes the buttons navigate at once and lets the back key
                    // take the default path.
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
                // When an interstitial has loaded, navigation waits for callback
                // onAdDismissedFullScreenContent() below instead
                // of happening here.
                if (interstitialAd != null) {
                    interstitialAd.e(Page4.this);
                    // Replaces the callback set in j, so dismissing the ad leads to Page3 with the
                    // backward slide.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when the fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page4.this, Page3.class);
                            // Finishing first keeps this page off the back stack, so paging back
                            // and forth does not pile up instances.
                            finish();
                            startActivity(intent);
                            // Follows startActivity so that it overrides the default transition
                            // for this start.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }


                    });

                }

                else {

                    Intent intent = new Intent(Page4.this, Page3.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }

        });

        nextButton = findViewById(R.id.next);

        // Mirrors the previous button, but targets Page5 with the slide pair that enters from the
        // right.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextButton.setBackgroundColor(Color.GREEN);
                if (interstitialAd != null) {
                    interstitialAd.e(Page4.this);
                    // Whichever button was pressed last sets the callback, so that press decides
                    // where dismissal leads.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when the fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page4.this, Page5.class);
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }


                    });

                }

                else {

                    Intent intent = new Intent(Page4.this, Page5.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }

        });


    }

    
    /**
     * The View argument is not read; a FileNotFoundException is only printed, and the page stays
     * as it was.
     */
    public void shareDrawableFile(View view) {
        try {
            
            DrawableFileSharer fileSharer = new DrawableFileSharer(
                    this, "drawable", "image_4", "jpg", "image/*");
            fileSharer.share();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * With an interstitial loaded, back calls e and skips super, so this activity is not finished
     * here; what follows depends on the full screen callback that was set last.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.e(this);
        } else {
            super.onBackPressed();
        }
    }
}
