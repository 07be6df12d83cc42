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

/**
 * Shows image_9 in a zoomable PhotoView, with a banner below and buttons that step to Page8 or
 * Page10. Each step calls finish(), so pages replace each other rather than piling up.
 */
public class Page9 extends AppCompatActivity {
        public Button previousButton;
        public Button nextButton;
        public AdView bannerView;
        public FrameLayout adContainerView;
        public InterstitialAd interstitialAd;
        /**
         * Makes loadAdaptiveBanner run once per instance, even though the layout listener fires on
         * every layout pass.
         */
        public boolean bannerRequested = false;
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_page9);

            // Page9AdapterStatusLogger only writes each entry of the status map it receives to the
            // log.
            MobileAds.initialize(this,
                    new Page9AdapterStatusLogger());
            PhotoView photoView = findViewById(R.id.photo_view);
            photoView.setImageResource(R.drawable.image_9);
            adContainerView = (FrameLayout) findViewById(R.id.adView);

            // The banner is added to the container now, but no request is built until the
            // container has been laid out and has a width.
            bannerView = new AdView(this);
            adContainerView.addView(bannerView);

            ViewTreeObserver vto = adContainerView.getViewTreeObserver();
            // This listener is never removed, so it keeps firing on later layouts; the
            // bannerRequested check turns those calls into no-ops.
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (!bannerRequested) {
                        bannerRequested = true;
                        loadAdaptiveBanner(Page9.this);
                    }
                }
            });

            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            // This runs once per onCreate. Until j(...) stores a result, interstitialAd stays null
            // and both buttons take the direct path.
            InterstitialAd.load(this,getString(R.string.admob_interstitial_id), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void j(Object ad) {
                            // The interstitialAd reference will be null until
                            // an ad is loaded.
                            interstitialAd = (InterstitialAd) ad;
                            Log.i("ContentValues", "onAdLoaded");

                            // Set the fullscreen content callback
                            interstitialAd.setFullScreenContentCallback(new Page9AdCallback(Page9.this));
                        }

                        @Override
                        public void f(LoadAdError loadAdError) {
                            Log.i("ContentValues", loadAdError.b);
                            // Nothing retries after a failure, so for the rest of this instance
                            // the buttons and the back key take the no-ad path.
                            interstitialAd = null;
                        }
                    });
            previousButton = findViewById(R.id.previous);
            previousButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Change the button color
                    previousButton.setBackgroundColor(Color.GREEN);

                    // Show the interstitial ad
                    if (interstitialAd != null) {
                        // The object passed to setFullScreenContentCallback(...) next is a
                        // different one from the Page9AdCallback passed in j(...); its
                        // onAdDismissedFullScreenContent() also opens Page8 instead of
                        // only closing this page.
                        interstitialAd.e(Page9.this);
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // This code will execute when the ad is dismissed
                                Log.d("TAG", "The ad was dismissed.");

                                // Create an intent to start the new activity
                                Intent intent = new Intent(Page9.this, Page8.class);
                                // Calling finish() before startActivity still works, because the
                                // activity stays alive until it is torn down; this page is not
                                // kept on the back stack.
                                finish(); // Close the current activity

                                // Start the new activity
                                startActivity(intent);

                                // Apply custom animation for transition
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                            }
                        });
                    } else {
                        // If the ad is not loaded, just go to the previous activity
                        Intent intent = new Intent(Page9.this, Page8.class);
                        // Same steps as the dismiss path: finish, start Page8, then the left
                        // slide. overridePendingTransition has to follow startActivity to apply to
                        // this switch.
                        finish(); // Close the current activity

                        // Start the new activity
                        startActivity(intent);

                        // Apply custom animation for transition
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                }
            });

            nextButton = findViewById(R.id.next);
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Change the button color
                    nextButton.setBackgroundColor(Color.GREEN);

                    // Show the interstitial ad
                    if (interstitialAd != null) {
                        // Mirrors the previous button, but the next direction uses
                        // slide_in_right/slide_out_left, so pages appear to move the other way.
                        interstitialAd.e(Page9.this);
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // This code will execute when the ad is dismissed
                                Log.d("TAG", "The ad was dismissed.");

                                // Create an intent to start the new activity
                                Intent intent = new Intent(Page9.this, Page10.class);
                                finish(); // Close the current activity

                                // Start the new activity
                                startActivity(intent);

                                // Apply custom animation for transition
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            }
                        });
                    } else {
                        // If the ad is not loaded, just go to the next activity
                        Intent intent = new Intent(Page9.this, Page10.class);
                        finish(); // Close the current activity

                        // Start the new activity
                        startActivity(intent);

                        // Apply custom animation for transition
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                }
            });
        }


        /**
         * Public with a single View parameter, the signature android:onClick in a layout requires;
         * renaming it or changing the parameter breaks any such binding.
         */
        public  void shareDrawableFile(View view) {
            // Shares this page's drawable as a jpg image
            try {
                // "image_9" must keep naming the same drawable as R.drawable.image_9 in onCreate.
                new DrawableFileSharer(this,"drawable","image_9","jpg","image/*").share();

            } catch (FileNotFoundException e) {
                // The share attempt ends here with only a stack trace; the user sees no error.
                e.printStackTrace();
            }
        }

        @Override
        public void onBackPressed() {
            // With an ad held, super.onBackPressed() is skipped, so leaving the page depends on a
            // later finish(), such as the one in Page9AdCallback.onAdDismissedFullScreenContent().
            if (interstitialAd != null) {
                interstitialAd.e(this);
            } else {
                super.onBackPressed();
            }
        }

        /**
         * A helper function that loads the correct adaptive banner
         */

        public static void loadAdaptiveBanner(Page9 startActivity) {
            // The unit id is set first so it is in place before the request at the end.
            startActivity.bannerView.setAdUnitId(startActivity.getString(R.string.banner_ad_unit_id));
            WindowMetrics windowMetrics = null;
            Rect bounds =
                    new Rect(0, 0, startActivity.getResources().getDisplayMetrics().widthPixels, 0);
            // WindowMetrics and getCurrentWindowMetrics exist only from API 30 (R), hence the
            // version checks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Get the current window metrics
                windowMetrics = startActivity.getWindowManager().getCurrentWindowMetrics();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Get the bounds
                bounds = windowMetrics.getBounds();
            }

            // getWidth() is 0 until the container is laid out; called from the layout listener, it
            // normally holds the real width in pixels.
            float adWidthPixels = startActivity.adContainerView.getWidth();

            if (adWidthPixels == 0f) {
                // If the ad container has no width yet, fall back to the window width
                adWidthPixels = bounds.width();
            }

            float density = startActivity.getResources().getDisplayMetrics().density;
            // Converts pixels to dp and truncates: 1080 px at density 2.75 gives 392.7, so adWidth
            // is 392.
            int adWidth = (int) (adWidthPixels / density);

            // Adaptive banner size based on the ad container width
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    startActivity, adWidth);
            AdRequest.Builder adRequestBuilder = AdSizeHelper.applyAdSize(startActivity.bannerView, adSize);
            AdRequest request = new AdRequest(adRequestBuilder);
            startActivity.bannerView.loadAd(request);

        }
    }
