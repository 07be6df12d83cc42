/*
 * Shows one picture in a zoomable PhotoView with an adaptive banner below, preloads one
 * interstitial, steps to Page7 or Page9 from the previous and next buttons, and can share the
 * picture. onCreate sets everything up. The banner is sized and loaded through loadBannerAd on the
 * container's first global layout. The interstitial load callback fills interstitialAd, and the
 * buttons and onBackPressed check that field: a held ad is shown first, and otherwise the buttons
 * move immediately and back behaves normally.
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
 * Shows image_8 with a banner. Previous goes to Page7 and next to Page9, each replacing this
 * activity.
 */
public class Page8 extends AppCompatActivity {
    /**
     * Set on the first global layout so later layout passes, which keep firing the never-removed
     * listener, do not reload the banner.
     */
    public boolean bannerRequested = false;
    /**
     * Null until an interstitial arrives, and reset to null if loading fails; every navigation
     * choice depends on it.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerView;
    public FrameLayout adContainer;
    public Button previousButton;
    public Button nextButton;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page8);

        // PagesTest expects AdapterStatusLogger to log one "Adapter name: " line per page open.
        MobileAds.initialize(Page8.this,new AdapterStatusLogger());

        PhotoView photoView = (PhotoView) findViewById(R.id.photo_view);
        photoView.setImageResource(R.drawable.image_8);

         adContainer = findViewById(R.id.adView);

         // Created here rather than in the layout, so its ad size can be picked from the
         // container's width after layout.
         bannerView = new AdView(this);

        adContainer.addView(bannerView);
        // Deferred to layout, since before it the container reports width 0.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!bannerRequested) {
                    bannerRequested = true;
                    loadBannerAd(Page8.this);
                }
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        // The anonymous subclass stores the result in this page's field; Page8FullScreenCallback
        // also keeps the page as owner.
        InterstitialAd.load(this,getString(R.string.admob_interstitial_id), adRequest, new Page8FullScreenCallback(Page8.this) {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.b);
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd mInterAd) {
                interstitialAd = mInterAd;
                Log.i("ContentValues", "onAdLoaded");
                // The content callback is handed this load callback and can reach the page through
                // its owner field.
                interstitialAd.setFullScreenContentCallback( new FullScreenAdCallback8(this));
            }
        });

        previousButton =  findViewById(R.id.previous);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previousButton.setBackgroundColor(Color.GREEN);
                // A held ad is shown and the move happens only when it is dismissed; otherwise the
                // page leaves at once.
                if (interstitialAd != null) {
                    interstitialAd.show(Page8.this);
                    // Overrides the content callback installed at load, so on this path only
                    // dismissal is handled.
                    interstitialAd.setFullScreenContentCallback( new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page8.this, Page7.class);

                            // Finish then start, so Page7 takes this page's place instead of
                            // stacking on it.
                            finish();
                            startActivity(intent);
                            // Has to come after startActivity to affect that transition; previous
                            // uses the leftward pair.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                }
                else {
                    Intent intent = new Intent(Page8.this, Page7.class);

                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }});

        nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors previous, heading to Page9 with the rightward animations.
                nextButton.setBackgroundColor(Color.GREEN);
                if (interstitialAd != null) {
                    interstitialAd.show(Page8.this);
                    interstitialAd.setFullScreenContentCallback( new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page8.this, Page9.class);

                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                }
                else {
                    Intent intent = new Intent(Page8.this, Page9.class);

                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }});

    }
    /**
     * Static yet depends on the page's bannerView and adContainer, both assigned in onCreate
     * before the listener can call it.
     */
    public static void loadBannerAd(Page8 page8) {
        page8.bannerView.setAdUnitId(page8.getString(R.string.banner_ad_unit_id));
        WindowMetrics windowMetrics = null;
        // windowMetrics is only filled from API 30 and only read behind the same check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = page8.getWindowManager().getCurrentWindowMetrics();
        }

        // Below API 30 the display width in pixels is the fallback; from API 30 the window bounds
        // take over.
        Rect adWidthRect = new Rect(0, 0, page8.getResources().getDisplayMetrics().widthPixels, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            adWidthRect = windowMetrics.getBounds();
        }
        // Reads 0 when the container has not been measured, which selects the fallback.
        float widthPixels = page8.adContainer.getWidth();
        // Truncated dp width, e.g. 1440 px at density 3.5 gives 411, and an unmeasured container
        // on a 1080 px display at density 3.0 gives 360.
        int adWidth = (int) ((widthPixels == 0.0F ? adWidthRect.width() : widthPixels)
                / page8.getResources().getDisplayMetrics().density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(page8, adWidth);

        // The size is applied to the banner by AdSizeHelper, which returns the builder used for
        // the request.
        AdRequest.Builder builder = AdSizeHelper.applyAdSize(page8.bannerView, adSize);

        AdRequest adRequest = builder.build();

        page8.bannerView.loadAd(adRequest);

    }

    /**
     * Its View parameter lets it act as a click handler; PagesTest triggers it from the share
     * button.
     */
    public void shareDrawableFile(View view) {
        try {
            // Copies drawable image_8 to image_8.jpg in the cache and offers that file.
            DrawableFileSharer fileSharer = new DrawableFileSharer(this,"drawable", "image_8", "jpg", "image/*");
            fileSharer.share();
        } catch (FileNotFoundException e) {
            // On failure the trace is printed and no share sheet opens.
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back shows a held ad and stays; the content callback on the ad decides what follows.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

}
