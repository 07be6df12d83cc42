/*
 * Shows one zoomable picture as a page of a paged gallery, with an adaptive banner below it, a
 * preloaded interstitial, a share action, and previous and next buttons that lead to Page2 and
 * Page4. onCreate wires everything up. It starts the ads SDK, sets the picture, adds the banner
 * view, waits for the first layout so loadBannerAd can size and load the banner, and starts the
 * interstitial load. The interstitialAd field is shared by the load callback, both button handlers
 * and onBackPressed. While it is null, each of them acts at once; once it is set, they show the ad
 * first.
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
import share.DrawableFileSharer;

import java.io.FileNotFoundException;

public class Page3 extends AppCompatActivity {
    /**
     * Flipped on the first global layout so the banner is requested once; later layout passes
     * still call the listener but skip the load.
     */
    public boolean bannerRequested = false;
    /**
     * Null until the load callback stores an ad, and null again if the load fails; every
     * navigation path checks it to choose between showing the ad and moving on directly.
     */
    public InterstitialAd interstitialAd;
    /**
     * Created in code rather than found in the layout; it gets its unit id and size only inside
     * loadBannerAd.
     */
    public AdView bannerView;
    /**
     * Its measured width sizes the banner, so it must be assigned before the layout listener
     * fires, because loadBannerAd reads it.
     */
    public FrameLayout adContainer;
    public Button previousButton;
    public Button nextButton;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page3);


        // Page3AdapterLogger receives the completion status; the banner and interstitial requests
        // below are issued without waiting for it.
        MobileAds.initialize(Page3.this,new Page3AdapterLogger());

        PhotoView photoView = (PhotoView) findViewById(R.id.photo_view);
        photoView.setImageResource(R.drawable.image_3);

        // Find the FrameLayout in your layout
         adContainer = findViewById(R.id.adView);

        // Create a new AdView
         bannerView = new AdView(this);

        // Add the AdView to the FrameLayout
        adContainer.addView(bannerView);
        // Wait for layout to be ready
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Global layout fires on every layout pass, so the flag is set before the call to
                // keep loadBannerAd to a single run; it runs here because the container's width is
                // only known after layout.
                if (!bannerRequested) {
                    bannerRequested = true;
                    loadBannerAd(Page3.this);
                }
            }
        });
        // A plain request with no extra settings, used only for the interstitial; the banner
        // builds its own request in loadBannerAd.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous: until one of the two callbacks below runs, interstitialAd
        // stays null and both buttons navigate straight away.
        InterstitialAd.load(this,getString(R.string.admob_interstitial_id), adRequest, new Page3FullScreenCallback(Page3.this) {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.b);
                // Clearing the field sends every later click and Back press down the direct path.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd mInterAd) {
                interstitialAd = mInterAd;
                Log.i("ContentValues", "onAdLoaded");
                // Inside this anonymous class, this is the load callback object, not the activity;
                // a later button click replaces this content callback with its own.
                interstitialAd.setFullScreenContentCallback( new FullScreenAdCallback3(this));
            }
        });

        previousButton =  findViewById(R.id.previous);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The green tint is applied before either path, so the pressed button is marked
                // even while an ad covers the page.
                previousButton.setBackgroundColor(Color.GREEN);
                // With an ad loaded, navigation moves into onAdDismissedFullScreenContent() below
                // and this page stays until it
                // runs.
                if (interstitialAd != null) {
                    // The callback set right after show replaces the one from onAdLoaded, and its
                    // dismissal handler is where the move to Page2 happens.
                    interstitialAd.show(Page3.this);
                    interstitialAd.setFullScreenContentCallback( new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page3.this, Page2.class);

                            // finish() takes this page off the back stack, so Back from Page2 does
                            // not return here.
                            finish();
                            startActivity(intent);
                            // The left-in, right-out slide reads as moving backward; the next
                            // button uses the mirror pair.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                }
                else {
                    // Without a loaded ad, the same finish, start and slide sequence runs at once.
                    Intent intent = new Intent(Page3.this, Page2.class);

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
                if (interstitialAd != null) {
                    // Same flow as the previous button, but the dismissal handler opens Page4 with
                    // the right-in, left-out slide.
                    interstitialAd.show(Page3.this);
                    interstitialAd.setFullScreenContentCallback( new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page3.this, Page4.class);

                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                }
                else {
                    Intent intent = new Intent(Page3.this, Page4.class);

                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }});


    }
    /**
     * Static, so it reaches bannerView and adContainer through the passed page; call it only after
     * onCreate has set both, as the layout listener does.
     */
    public static void loadBannerAd(Page3 page3) {
        page3.bannerView.setAdUnitId(page3.getString(R.string.banner_ad_unit_id));
        WindowMetrics windowMetrics = null;
        // WindowMetrics exists only from Android R on; below that, windowMetrics stays null and is
        // not read, because its one use sits under the same check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = page3.getWindowManager().getCurrentWindowMetrics();
        }

        // Fallback width from the display metrics, kept below R; the height is 0 because only
        // width() is read.
        Rect adWidthRect = new Rect(0, 0, page3.getResources().getDisplayMetrics().widthPixels, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From R on, the current window bounds replace the display width, so a resized or
            // split window supplies its own width.
            adWidthRect = windowMetrics.getBounds();
        }
        // Falls back to the window width while the container has no width yet
        float widthPixels = page3.adContainer.getWidth();
        // Width in dp: the container's pixels if it has been laid out, else the fallback, divided
        // by density and truncated. Example: container 0, window 1080 px, density 2.625 gives 1080
        // / 2.625 = 411.4, cast to 411; a 720 px container at density 2.0 gives 360.
        int adWidth = (int) ((widthPixels == 0.0F ? adWidthRect.width() : widthPixels)
                / page3.getResources().getDisplayMetrics().density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(page3, adWidth);

        // AdSizeHelper gets the view and the chosen size and returns the builder used for the
        // request, so sizing happens before loadAd below.
        AdRequest.Builder builder = AdSizeHelper.applyAdSize(page3.bannerView, adSize);

// Build the AdRequest
        AdRequest adRequest = builder.build();

        // Starts the banner request; nothing in this class reacts to its outcome.
        page3.bannerView.loadAd(adRequest);

    }


    public void shareDrawableFile(View view) {
        try {
            DrawableFileSharer fileSharer = new DrawableFileSharer(this,"drawable", "image_3", "jpg", "image/*");
            fileSharer.share();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onBackPressed() {
        // With an ad loaded, Back only shows the ad, under whichever content callback is set at
        // that moment; without one, the default Back handling runs and closes the page.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }


}
