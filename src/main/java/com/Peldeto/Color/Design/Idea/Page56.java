/*
 * Shows the image_56 drawable in a zoomable PhotoView and loads an adaptive anchored banner into
 * the adView container once layout has sized that container. It also loads an interstitial into
 * the interstitialAd field. The previous button, the next button and the back key consult that
 * field. A held ad is shown first, and the buttons reach Page55 or Page57 only through the
 * dismissal callback they set. A null field sends the buttons to the neighbour page right away,
 * finishing this one. loadBannerAd is static and uses the page's adContainer and bannerView, so it
 * must not run before onCreate assigns them.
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
 * Shows image_56 with a banner. Previous opens Page55 and next opens Page57, each replacing
 * this page.
 */
public class Page56 extends AppCompatActivity {
    /**
     * Set before the first loadBannerAd call so the layout listener, which stays registered,
     * triggers only one banner request.
     */
    public boolean bannerRequested = false;
    /**
     * Null before loading completes and after a failed load. Each navigation path checks it, so
     * early clicks navigate with no ad.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerView;
    public FrameLayout adContainer;
    public Button previousButton;
    public Button nextButton;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page56);

        // Initializes the Mobile Ads SDK with an AdapterStatusLogger listener. The ad requests
        // that follow are issued without waiting for it.
        MobileAds.initialize(Page56.this,new AdapterStatusLogger());

        PhotoView photoView = (PhotoView) findViewById(R.id.photo_view);
        photoView.setImageResource(R.drawable.image_56);

         adContainer = findViewById(R.id.adView);

         // Has no unit id or size yet. loadBannerAd supplies both, after the width is known.
         bannerView = new AdView(this);

        adContainer.addView(bannerView);
        // Requesting the banner during a layout pass gives loadBannerAd a measured container
        // width.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!bannerRequested) {
                    bannerRequested = true;
                    loadBannerAd(Page56.this);
                }
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        // Asynchronous request with Page56.this as owner. The nested overrides write straight to
        // the page's interstitialAd.
        InterstitialAd.load(this,getString(R.string.admob_interstitial_id), adRequest, new Page56FullScreenCallback(Page56.this) {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Logs the error's b field and clears the ad, so the buttons and the back key
                // navigate without one.
                Log.i("ContentValues", loadAdError.b);
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd mInterAd) {
                interstitialAd = mInterAd;
                Log.i("ContentValues", "onAdLoaded");
                // this is the load callback here, and it is passed to FullScreenAdCallback56.
                interstitialAd.setFullScreenContentCallback( new FullScreenAdCallback56(this));
            }
        });

        previousButton =  findViewById(R.id.previous);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previousButton.setBackgroundColor(Color.GREEN);
                // Shows the held ad, then swaps in a callback that opens Page55 only after
                // dismissal, replacing the one attached on load.
                if (interstitialAd != null) {
                    interstitialAd.show(Page56.this);
                    interstitialAd.setFullScreenContentCallback( new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page56.this, Page55.class);

                            // finish() precedes startActivity, so this page leaves the back stack.
                            // The transition after startActivity slides Page55 in from the left.
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                }
                else {
                    // With no ad held, the page goes directly to Page55 with the same slide.
                    Intent intent = new Intent(Page56.this, Page55.class);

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
                // Same as the previous button, except it goes to Page57 and slides from the right.
                if (interstitialAd != null) {
                    interstitialAd.show(Page56.this);
                    interstitialAd.setFullScreenContentCallback( new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page56.this, Page57.class);

                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                }
                else {
                    Intent intent = new Intent(Page56.this, Page57.class);

                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }});

    }
    /**
     * Sets the unit id and loads a banner whose dp width is the container's pixel width divided by
     * density, falling back to the window width when the container is 0 wide. For example, 1080 px
     * at density 3.0 gives 360 dp.
     */
    public static void loadBannerAd(Page56 page56) {
        page56.bannerView.setAdUnitId(page56.getString(R.string.banner_ad_unit_id));
        WindowMetrics windowMetrics = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = page56.getWindowManager().getCurrentWindowMetrics();
        }

        // Width-only fallback taken from display metrics, used below API 30.
        Rect adWidthRect = new Rect(0, 0, page56.getResources().getDisplayMetrics().widthPixels, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // windowMetrics was assigned under this same SDK condition, so getBounds is not called
            // on null.
            adWidthRect = windowMetrics.getBounds();
        }
        float widthPixels = page56.adContainer.getWidth();
        // The cast truncates the result. For example, 1080 px at density 2.625 is 411.43, which
        // becomes 411 dp.
        int adWidth = (int) ((widthPixels == 0.0F ? adWidthRect.width() : widthPixels)
                / page56.getResources().getDisplayMetrics().density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(page56, adWidth);

        AdRequest.Builder builder = AdSizeHelper.applyAdSize(page56.bannerView, adSize);

        AdRequest adRequest = builder.build();

        page56.bannerView.loadAd(adRequest);

    }

    /**
     * Shares image_56 as a JPG through DrawableFileSharer. A FileNotFoundException is only printed
     * as a stack trace.
     */
    public void shareDrawableFile(View view) {
        try {
            DrawableFileSharer fileSharer = new DrawableFileSharer(this,"drawable", "image_56", "jpg", "image/*");
            fileSharer.share();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // Shows a held ad instead of running the default back handling. With no ad, back works as
        // usual.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

}
