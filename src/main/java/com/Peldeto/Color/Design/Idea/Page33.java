/*
 * Shows one zoomable picture under an adaptive banner and moves to a neighbouring page when
 * Previous or Next is tapped. onCreate holds the banner request until the first layout pass, when
 * the container has a width, and starts loading an interstitial into interstitialAd. Both buttons
 * and onBackPressed branch on that field. When it is null they navigate or close at once;
 * otherwise they call e on it and leave the move to a full-screen callback. Each move finishes
 * this page first, so pages replace one another rather than stacking.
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

import app.pages.AdSizeHelper;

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

import share.DrawableFileSharer;

/**
 * One page in a chain of picture screens. It shows image_33; Previous goes to Page32 and Next to
 * Page34, each replacing this activity.
 */
public class Page33 extends AppCompatActivity {
    /**
     * Public and mutable: the load callback sets or clears it, and whether it is null decides
     * every navigation path below.
     */
    public InterstitialAd interstitialAd;
    public FrameLayout bannerContainer;
    public AdView bannerView;
    /**
     * Never reset, so the banner is requested at most once per page even though layout passes
     * repeat.
     */
    public boolean sizeApplied = false;
    public Button previousButton, nextButton;

    /**
     * Needs bannerContainer laid out first: getAdSize reads its width, and before layout that
     * width is 0, so the window width is used instead.
     */
    public static void loadBannerAd(Page33 activity) {
        activity.bannerView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
        AdRequest.Builder requestBuilder = AdSizeHelper.applyAdSize(activity.bannerView, getAdSize(activity));
        AdRequest adRequest = new AdRequest(requestBuilder);
        activity.bannerView.loadAd(adRequest);
    }
    /**
     * Converts the available pixel width to dp for an adaptive banner; for example, a 1080 px
     * container at density 2.75 gives 392.7, which is truncated to 392.
     */
    private static AdSize getAdSize(Page33 activity) {
        Rect bounds = new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);

        // From API 30 the current window's bounds replace the display width, and in multi-window
        // mode they can be narrower.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            bounds = windowMetrics.getBounds();
        }

        float adWidthPixels = activity.bannerContainer.getWidth();

        // 0 means the container has no measured width yet, so the window width stands in.
        if (adWidthPixels == 0) {
            adWidthPixels = bounds.width();
        }
        float density = activity.getResources().getDisplayMetrics().density;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page33);
        MobileAds.initialize(this, new AdapterStatusLogger());

        PhotoView photoView = (PhotoView) findViewById(R.id.photo_view);

        photoView.setImageResource(R.drawable.image_33);
        bannerContainer = findViewById(R.id.adView);
        bannerView = new AdView(this);
        bannerContainer.addView(bannerView);
        // The listener stays registered and fires on every layout pass; sizeApplied makes every
        // call after the first a no-op.
        bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!sizeApplied) {
                            sizeApplied = true;
                            loadBannerAd(Page33.this);
                        }
                    }
                });

        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        InterstitialAd.load(this,getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    // Keeps the loaded object as this page's interstitial and attaches a
                    // Page33AdCallback built with this page.
                    @Override
                    public void j(Object loadedAd) {
                        InterstitialAd interstitial = (InterstitialAd) loadedAd;
                        Page33.this.interstitialAd = interstitial;
                        Log.i("ContentValues", "onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(new Page33AdCallback(Page33.this));
                    }
                    // Logs field b of the error and clears the ad, so the buttons and back press
                    // take the direct path.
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
                // Turns green on any tap, with or without an ad; the colour is never reset.
                previousButton.setBackgroundColor(Color.GREEN);
                // With an ad, e is called and the callback set at load is replaced by one that
                // opens Page32 only on dismissal, so the page stays open until then.
                if (interstitialAd != null) {
                    interstitialAd.e(Page33.this);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page33.this, Page32.class);
                            // finish() comes before startActivity so this page leaves the back
                            // stack; the slide from the left matches moving backward.
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                }

                else {
                    Intent intent = new Intent(Page33.this, Page32.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });

        nextButton = findViewById(R.id.next);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextButton.setBackgroundColor(Color.GREEN);
                // Mirrors Previous, but the target is Page34 and the new page slides in from the
                // right.
                if (interstitialAd != null) {
                    interstitialAd.e(Page33.this);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page33.this, Page34.class);
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                }

                else {
                    Intent intent = new Intent(Page33.this, Page34.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });
    }

    /**
     * Passes the resource type, the name image_33, an extension and a MIME pattern to
     * DrawableFileSharer; the View argument is never read.
     */
    public void shareDrawableFile(View view) {
        try {
            DrawableFileSharer fileSharer = new DrawableFileSharer(
                    this, "drawable", "image_33", "jpg", "image/*");
            fileSharer.share();
        } catch (FileNotFoundException e) {
            // A FileNotFoundException is only printed; the user gets no message.
            e.printStackTrace();
        }
    }

    /**
     * With an ad, e is called and super is skipped, so the press alone does not close the page;
     * otherwise super finishes it.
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
