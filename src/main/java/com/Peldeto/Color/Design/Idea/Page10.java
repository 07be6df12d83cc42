/*
 * Shows drawable image_10 in a PhotoView with a banner ad and an interstitial ad, and offers
 * previous, next and share actions. The previous button leads to Page9 and the next button to
 * Page11. The banner is loaded once, on the first global layout of the adView container, so its
 * width can be measured. The interstitial is loaded at the same time and kept in interstitialAd.
 * The buttons and back check that field: with an ad they call e on it and the buttons navigate
 * from a dismissal callback; with none the buttons finish this activity and open the neighbour
 * straight away.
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

import java.io.FileNotFoundException;

import app.pages.AdSizeHelper;
import share.DrawableFileSharer;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

public class Page10 extends AppCompatActivity {
    public Button previousButton, nextButton;
    /**
     * This instance is added to adContainer in onCreate, and loadBannerAd gives it its unit id and
     * size.
     */
    public AdView bannerView;
    /**
     * Starts null; j stores the loaded ad here and f sets it to null again.
     */
    public InterstitialAd interstitialAd;
    public boolean bannerLoaded = false; // Set once the banner load has been started
    public FrameLayout adContainer;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page10);

        // Page10AdStatusLogger only logs; nothing below waits for initialization to complete.
        MobileAds.initialize(this, new Page10AdStatusLogger());

        PhotoView photoViewPage10;
        photoViewPage10 = findViewById(R.id.photo_view);

        // This must stay in step with the "image_10" name that shareDrawableFile passes to
        // DrawableFileSharer.
        photoViewPage10.setImageResource(R.drawable.image_10);

        // Initialize the adContainer
        adContainer = findViewById(R.id.adView);

        bannerView = new AdView(this);
        // Attached with no size or unit id yet; both are set only in loadBannerAd.
        adContainer.addView(bannerView);

        // The listener stays registered and runs on each layout pass. Without the bannerLoaded
        // check, every relayout would start another banner request.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!bannerLoaded) {
                            bannerLoaded = true;
                            loadBannerAd(Page10.this);
                        }
                    }
                }
        );

        // An empty builder means the request carries no extras. The unit id is read from the
        // admob_interstitial_id string resource.
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void j(Object loadedInterstitialAd) {
                        // This replaces any earlier ad; the buttons and back test this field for
                        // null. The setFullScreenContentCallback call below passes Page10.this, not
                        // this load listener.
                        Page10.this.interstitialAd = (InterstitialAd) loadedInterstitialAd;
                        Log.i("ContentValues", "onAdLoaded");

                        // Register the full-screen content callback of the loaded ad
                        Page10.this.interstitialAd.setFullScreenContentCallback(new AdCallbackPage10(Page10.this));
                    }

                    @Override
                    public void f(LoadAdError loadAdError) {
                        // Logs loadAdError.b. The null makes the next click or back take the path
                        // without an ad.
                        Log.i("ContentValues", loadAdError.b);
                        interstitialAd = null;
                    }
                });

        // Handle the flip back arrow button click event
        previousButton = findViewById(R.id.previous);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The colour is never restored; the activity finishes after navigation in both
                // branches.
                previousButton.setBackgroundColor(Color.GREEN);

                // With an ad held, navigation waits for the onAdDismissedFullScreenContent()
                // callback registered next. Without
                // one it happens immediately.
                if (interstitialAd != null) {

                    // The callback set here after e replaces the AdCallbackPage10 registered at
                    // load, so the move to Page9 happens in its dismissal handler.
                    interstitialAd.e(Page10.this);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");


                            Intent intent = new Intent(Page10.this, Page9.class);
                            // Apply custom transition animation
                            finish();
                            // finish() is called first, but startActivity still opens Page9. The
                            // slide animation is overridden after the start so it applies to this
                            // transition.
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }

                    });
                } else {
                    // Create an intent to navigate to another activity
                    Intent intent = new Intent(Page10.this, Page9.class);
                    // Apply custom transition animation
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }

            }
        });

        // Handle the flip forward arrow button click event
        nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextButton.setBackgroundColor(Color.GREEN);

                // Same rule as previous: with an ad, moving to Page11 waits for the
                // onAdDismissedFullScreenContent() callback.
                if (interstitialAd != null) {

                    // The move to Page11 runs in this dismissal callback; if the ad is never
                    // dismissed, this page stays.
                    interstitialAd.e(Page10.this);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");


                            Intent intent = new Intent(Page10.this, Page11.class);
                            // Apply custom transition animation
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                        }

                    });
                } else {
                    // Create an intent to navigate to another activity
                    Intent intent = new Intent(Page10.this, Page11.class);
                    // Apply custom transition animation
                    finish();
                    // Without an ad, Page10 finishes and Page11 opens right away, sliding in from
                    // the right.
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }

            }
        });

    }


    /**
     * Called once from the layout listener. It needs bannerView and adContainer already assigned.
     */
    public static void loadBannerAd(Page10 page) {
        page.bannerView.setAdUnitId(page.getString(R.string.banner_ad_unit_id));

        // Ad width in dp: the container's width, or the window's width while the container has none
        int sdkVersion = Build.VERSION.SDK_INT;
        // A null below API 30 is safe, because windowMetrics is read only when the same version
        // check passes.
        WindowMetrics windowMetrics = sdkVersion >= Build.VERSION_CODES.R ? page.getWindowManager().getCurrentWindowMetrics() : null;
        Rect bounds = sdkVersion >= Build.VERSION_CODES.R ? windowMetrics.getBounds()
                : new Rect(0, 0, page.getResources().getDisplayMetrics().widthPixels, 0);
        // This is 0 before layout. For example, a 720 px container at density 2.0 gives 720 / 2.0
        // = 360 dp. At 0, the window or display width stands in.
        float adWidthPixels = page.adContainer.getWidth();
        int screenWidthDp = (int) ((adWidthPixels == 0.0F ? bounds.width() : adWidthPixels)
                / page.getResources().getDisplayMetrics().density);

        // The adaptive anchored size depends on both the width in dp and the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                page, screenWidthDp);
        // The size and the AdView go to AdSizeHelper.applyAdSize, and the builder it returns
        // becomes the request.
        AdRequest.Builder requestBuilder = AdSizeHelper.applyAdSize(page.bannerView, adSize);
        AdRequest adRequest = new AdRequest(requestBuilder);

        page.bannerView.loadAd(adRequest);
    }

    public void shareDrawableFile(View view) {
        try {
            DrawableFileSharer fileSharer = new DrawableFileSharer(this, "drawable", "image_10", "jpg", "image/*");
            fileSharer.share();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back never leaves while an ad is held; it only calls e. The activity closes through
        // super.onBackPressed() only when no ad is stored.
        if (interstitialAd != null) {
            interstitialAd.e(Page10.this);
        } else {
            super.onBackPressed();
        }
    }
}
