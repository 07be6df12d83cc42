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

/**
 * One page of a sequence: previous opens Page47 and next opens Page49, and every move finishes
 * this page, so pages replace each other instead of stacking.
 */
public class Page48 extends AppCompatActivity {

    public Button previousButton, nextButton;
    /**
     * Null until the load succeeds, and null again after a failed load. Every navigation path
     * checks it to choose between going through the ad and navigating directly.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
    public boolean adRequested = false; // Flag to indicate if the ad request has been triggered
    public FrameLayout adContainer;
    
    /**
     * This must run after onCreate has set bannerAd and adContainer. It is called from the first
     * layout pass, so the container width is usually known by then.
     */
    public static void loadBannerAd(Page48 activity) {
        activity.bannerAd.setAdUnitId(activity.getString(R.string.banner_ad_unit_id)); // Set the AdMob banner ad unit ID
        
        // Determine the screen width (in dp) to use for the ad width.
        // Window bounds are only read on API 30 and above.
        Rect bounds = new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
        WindowMetrics windowMetrics = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            bounds = windowMetrics.getBounds();
        }
        
        float widthPixels = activity.adContainer.getWidth();
        
        // If the ad hasn't been laid out, default to the full screen width.
        if (widthPixels == 0) {
            widthPixels = bounds.width();
        }
        
        float density = activity.getResources().getDisplayMetrics().density;
        // This converts pixels to dp. For example, 1080 px at density 2.625 gives 411.4, which the
        // cast truncates to 411.
        int adWidth = (int) (widthPixels / density);
            
        // Build the ad size for this width and load the banner with it.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        AdRequest.Builder adRequestBuilder = AdSizeHelper.applyAdSize(activity.bannerAd, adSize);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        activity.bannerAd.loadAd(adRequest);
    }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The layout must contain photo_view, adView, previous and next, or the
                // findViewById calls below return null.
                setContentView(R.layout.activity_page48);
        // Initialize the ads SDK
        MobileAds.initialize(this, new Page48StatusLogger());
        
        
        // Load the image into the PhotoView
        PhotoView photoView = findViewById(R.id.photo_view);
        photoView.setImageResource(R.drawable.image_48);

                adContainer = findViewById(R.id.adView);
                bannerAd = new AdView(this);
                adContainer.addView(bannerAd);
                
                // This fires on every layout pass and is never removed. The adRequested flag is
                // what limits the banner to one request per page instance.
                adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!adRequested) { // Check if the ad request hasn't been triggered yet
                            adRequested = true; // Set the flag to indicate that the ad request has been triggered
                            // Load the banner ad here
                            loadBannerAd(Page48.this);
                        }
                    }
                });

                // Initialize and load the interstitial ad
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(adRequestBuilder);
                InterstitialAd.load(
                    this,
                    getString(R.string.admob_interstitial_id), // Set the AdMob interstitial ad unit ID
                    adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void f(LoadAdError loadAdError) {
                            // Log the error and drop the ad
                            Log.i("ContentValues", loadAdError.b);
                            // With the field null, the buttons and the back key take their direct
                            // paths.
                            Page48.this.interstitialAd = null;
                        }
                        @Override
                        public void j(Object obj) {
                            InterstitialAd interstitialAd = (InterstitialAd) obj;
                            Page48.this.interstitialAd = interstitialAd;
                            Log.i("ContentValues", "onAdLoaded");
                            // Here this is the anonymous loader callback, not the activity. Use
                            // Page48.this where the activity is wanted.
                            Page48.this.interstitialAd.setFullScreenContentCallback(new AdCallback48(Page48.this));
                        }
                    });
                
                previousButton = findViewById(R.id.previous);
                previousButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Handle button click here
                        previousButton.setBackgroundColor(Color.GREEN);
                        if (interstitialAd != null) {
                                interstitialAd.e(Page48.this);
                                // This replaces the callback set when the ad loaded, so navigation
                                // waits for this callback's onAdDismissedFullScreenContent()
                                // instead of happening on the click
                                // itself.
                                interstitialAd.setFullScreenContentCallback(
                                    new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            // Handle what happens when the ad is closed.
                                            Log.d("TAG", "The ad was dismissed.");
                                            // Navigate to the previous page
                                            Intent intent = new Intent(Page48.this, Page47.class);
                                            Page48.this.finish();
                                            // The overridePendingTransition call below has to come
                                            // after startActivity and finish to apply to this
                                            // switch.
                                            startActivity(intent);
                                            // Set custom animation for transitioning to previous page
                                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                        }
                                    });
                        } else {
                                // Navigate to the previous page
                                Intent intent = new Intent(Page48.this, Page47.class);
                                Page48.this.finish();
                                startActivity(intent);
                                // Set custom animation for transitioning to previous page
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    }
                });

                nextButton = findViewById(R.id.next);
                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Handle button click here
                        nextButton.setBackgroundColor(Color.GREEN);
                        // Same flow as the previous button, except the dismiss callback opens
                        // Page49 with the mirrored slide.
                        if (interstitialAd != null) {
                                interstitialAd.e(Page48.this);
                                interstitialAd.setFullScreenContentCallback(
                                    new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            // Handle what happens when the ad is closed.
                                            Log.d("TAG", "The ad was dismissed.");
                                            // Navigate to the next page
                                            Intent intent = new Intent(Page48.this, Page49.class);
                                            Page48.this.finish();
                                            startActivity(intent);
                                            // Set custom animation for transitioning to next page
                                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                        }
                                    });
                        } else {
                                // Navigate to the next page
                                Intent intent = new Intent(Page48.this, Page49.class);
                                Page48.this.finish();
                                startActivity(intent);
                                // Set custom animation for transitioning to next page
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    }
                });
        }
        

    
        // Method to share a drawable file dynamically
        public void shareDrawableFile(View view) {
                // The name must match the image set in onCreate. A FileNotFoundException is only
                // printed, so the user sees nothing.
                try {
                        new DrawableFileSharer(this, "drawable", "image_48", "jpg", "image/*").share();
                } catch (FileNotFoundException e) {
                        e.printStackTrace();
                }
        }

        @Override
        public final void onBackPressed() {
                // While an ad is held, back only calls e on it and never reaches super, so back
                // does not leave the page. The field is never cleared after use.
                if (interstitialAd != null) {
                        interstitialAd.e(Page48.this);
                } else {
                        super.onBackPressed();
                }
        }
}
