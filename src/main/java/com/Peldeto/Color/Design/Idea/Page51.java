/*
 * An image page that loads two kinds of ads and gates its navigation on one of them. onCreate sets
 * up the zoomable image, adds an AdView to the container and defers the banner request to the
 * first global layout, where loadBannerAd sizes it from the container's measured width. It also
 * starts an interstitial load whose callback methods either store the result in interstitialAd or
 * clear it. The two buttons and onBackPressed all branch on whether that field is null: with an ad
 * stored, the buttons call e on it and move on only from the dismissal callback they attach, and
 * without one they move at once. shareDrawableFile sends out the same image resource the page
 * displays.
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
 * Shows image_51 with a banner. Previous opens Page50 and next opens Page52, each replacing
 * this page.
 */
public class Page51 extends AppCompatActivity {

    public Button previousButton, nextButton;
    /**
     * Null means no interstitial is held. j sets it, f clears it, and Page51AdCallback clears it
     * when the ad shows or fails to show, so the buttons and back press switch to the no-ad path
     * afterwards.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
    /**
     * Guards loadBannerAd so it runs once, because the layout listener fires on every layout pass
     * and is never removed.
     */
    public boolean adRequested = false;
    public FrameLayout adContainer;

    /**
     * Turns the container's pixel width into a dp width and requests an anchored adaptive banner
     * of that width. Example: 1080 px at density 2.75 gives 392.7, which the int cast truncates to
     * 392 dp.
     */
    public static void loadBannerAd(Page51 activity) {
        activity.bannerAd.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));

        // Below API 30 the fallback width comes from the display metrics; the zero height never
        // matters, because only width() is read.
        Rect bounds = new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
        WindowMetrics windowMetrics = null;
        // On API 30 and up the current window bounds replace the display-metrics width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            bounds = windowMetrics.getBounds();
        }

        float widthPixels = activity.adContainer.getWidth();

        // A container that has not been measured yet reports 0, so the window width is used
        // instead.
        if (widthPixels == 0) {
            widthPixels = bounds.width();
        }

        float density = activity.getResources().getDisplayMetrics().density;
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        // The banner and the computed size go to AdSizeHelper.applyAdSize, and the request is
        // built from the builder it returns.
        AdRequest.Builder adRequestBuilder = AdSizeHelper.applyAdSize(activity.bannerAd, adSize);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        activity.bannerAd.loadAd(adRequest);
    }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_page51);
        MobileAds.initialize(this, new AdapterStatusLogger());

        PhotoView photoView = findViewById(R.id.photo_view);
        photoView.setImageResource(R.drawable.image_51);

                adContainer = findViewById(R.id.adView);
                bannerAd = new AdView(this);
                adContainer.addView(bannerAd);

                // Deferring the banner request to layout lets loadBannerAd read the container's
                // real width; adRequested stops later layout passes from sending more requests.
                adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!adRequested) {
                            adRequested = true;
                            loadBannerAd(Page51.this);
                        }
                    }
                });

                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(adRequestBuilder);
                // load returns before any result arrives, so until j runs interstitialAd stays
                // null and button taps navigate without an ad.
                InterstitialAd.load(
                    this,
                    getString(R.string.admob_interstitial_id),
                    adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void f(LoadAdError loadAdError) {
                            Log.i("ContentValues", loadAdError.b);
                            Page51.this.interstitialAd = null;
                        }
                        @Override
                        public void j(Object obj) {
                            InterstitialAd interstitialAd = (InterstitialAd) obj;
                            Page51.this.interstitialAd = interstitialAd;
                            Log.i("ContentValues", "onAdLoaded");
                            Page51.this.interstitialAd.setFullScreenContentCallback(new Page51AdCallback(Page51.this));
                        }
                    });

                previousButton = findViewById(R.id.previous);
                previousButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        previousButton.setBackgroundColor(Color.GREEN);
                        // With an ad, e is called and the callback is then swapped for one that
                        // goes to Page50 on dismissal, so the tap leads to the previous page
                        // rather than to Page51AdCallback's plain finish.
                        if (interstitialAd != null) {
                                interstitialAd.e(Page51.this);
                                interstitialAd.setFullScreenContentCallback(
                                    new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            Log.d("TAG", "The ad was dismissed.");
                                            Intent intent = new Intent(Page51.this, Page50.class);
                                            // finish comes before startActivity so this page
                                            // leaves the back stack; slide_in_left with
                                            // slide_out_right animates a backward move.
                                            Page51.this.finish();
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                        }
                                    });
                        } else {
                                // No ad is stored: navigate at once, with the same
                                // finish-then-start order and animation.
                                Intent intent = new Intent(Page51.this, Page50.class);
                                Page51.this.finish();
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
                        // Same flow as the previous button, but the target is Page52 and the slide
                        // animations are mirrored for a forward move.
                        if (interstitialAd != null) {
                                interstitialAd.e(Page51.this);
                                interstitialAd.setFullScreenContentCallback(
                                    new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            Log.d("TAG", "The ad was dismissed.");
                                            Intent intent = new Intent(Page51.this, Page52.class);
                                            Page51.this.finish();
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                        }
                                    });
                        } else {
                                Intent intent = new Intent(Page51.this, Page52.class);
                                Page51.this.finish();
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    }
                });
        }

        /**
         * The view argument is unused. The resource name must match the drawable set in onCreate,
         * and a FileNotFoundException is only printed, so a failed share leaves the page
         * unchanged.
         */
        public void shareDrawableFile(View view) {
                try {
                        new DrawableFileSharer(this, "drawable", "image_51", "jpg", "image/*").share();
                } catch (FileNotFoundException e) {
                        e.printStackTrace();
                }
        }

        @Override
        public final void onBackPressed() {
                // With an ad stored, e is called and the page is not popped here; if
                // Page51AdCallback is still attached, its dismissal handler finishes the page.
                // Without an ad, the default back handling runs.
                if (interstitialAd != null) {
                        interstitialAd.e(Page51.this);
                } else {
                        super.onBackPressed();
                }
        }
}
