/*
 * Shows one zoomable image as page 15 of a chain of activities, with an adaptive banner in the
 * adView container and an interstitial that can come before leaving the page. onCreate wires it
 * all up. It starts the ads SDK and attaches a banner view whose load waits for the first layout
 * pass. It then requests an interstitial and sets the previous and next buttons to open Page14 or
 * Page16. The interstitialAd field is the state shared by the load callback, both buttons and
 * onBackPressed; while it is null, navigation happens at once.
 */
package com.Peldeto.Color.Design.Idea;

import static android.content.ContentValues.TAG;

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
import androidx.appcompat.app.AppCompatActivity;
import app.pages.AdSizeHelper;
import share.DrawableFileSharer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

public class Page15 extends AppCompatActivity {
    /**
     * Both buttons are looked up in onCreate and turned green on click before any navigation
     * starts.
     */
    public Button nextButton, previousButton;

    /**
     * Null until the j callback stores the loaded object, and set back to null by f; every
     * navigation path checks it first.
     */
    public InterstitialAd interstitialAd;
    public FrameLayout adContainer;
    public AdView bannerAd;
    /**
     * Set on the first global layout pass, so the banner is configured and requested once per
     * activity instance even though the layout listener stays registered and fires again.
     */
    public boolean bannerSetupDone = false;

    /**
     * Must run after adContainer and bannerAd are assigned, because getAdSize reads the container
     * width. The unit id comes from string resources. The size from getAdSize is handed, with
     * bannerAd, to AdSizeHelper.applyAdSize, and that call's result builds the request.
     */
    public static void loadBannerAd(Page15 activity) {
        activity.bannerAd.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
        AdSize adSize = activity.getAdSize();
        AdRequest adRequest = new AdRequest(AdSizeHelper.applyAdSize(activity.bannerAd, adSize));
        activity.bannerAd.loadAd(adRequest);
    }

    /**
     * Returns an anchored adaptive banner size for the current orientation, with the width in
     * density-independent pixels. Example: a container 1080 px wide at density 2.625 gives 1080 /
     * 2.625 = 411.43, which the int cast truncates to 411 dp.
     */
    private AdSize getAdSize() {
        WindowMetrics currentWindowMetrics = null;
        // Only the width of this rectangle is read, and below API 30 it is the fallback width.
        Rect adViewBounds = new Rect(0, 0, getResources().getDisplayMetrics().widthPixels, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            currentWindowMetrics = getWindowManager().getCurrentWindowMetrics();
        }
        // Both checks use the same condition, so currentWindowMetrics is never dereferenced while
        // still null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            adViewBounds = currentWindowMetrics.getBounds();
        }
        float adWidthPixels = adContainer.getWidth();
        // A width of zero means the container is not laid out yet. The window width (the display
        // width below API 30) is used instead.
        if (adWidthPixels == 0f) {
            adWidthPixels = adViewBounds.width();
        }
        int adWidth = (int) (adWidthPixels / getResources().getDisplayMetrics().density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Page15.this, adWidth);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, otherwise the lookups below return
        // null.
        setContentView(R.layout.activity_page15);
        // The Page15AdapterLogger receives the initialization status and logs one line per
        // adapter.
        MobileAds.initialize(this, new Page15AdapterLogger());
        PhotoView photoView = findViewById(R.id.photo_view);
        photoView.setImageResource(R.drawable.image_15);
        adContainer = findViewById(R.id.adView);
        // The banner view is built in code and placed inside the adView container, whose width
        // then drives the banner size.
        bannerAd = new AdView(this);
        adContainer.addView(bannerAd);

        ViewTreeObserver viewTreeObserver = adContainer.getViewTreeObserver();
        // Loading waits for layout because before it the container width is zero and getAdSize
        // would fall back to the whole window width.
        viewTreeObserver.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!bannerSetupDone) {
                            bannerSetupDone = true;
                            loadBannerAd(Page15.this);
                        }
                    }
                });

        // A separate request object for the interstitial, independent of the banner's request.
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        // The load is asynchronous; until a callback stores an ad, interstitialAd stays null and
        // the buttons navigate directly.
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void j(Object ad) {
                        // The object is cast and given an AdCallbackPage15 bound to this activity;
                        // a click on either button later replaces that callback.
                        interstitialAd = (InterstitialAd) ad;
                        Log.i(TAG, "onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(new AdCallbackPage15(Page15.this));
                    }

                    @Override
                    public void f(LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.b);
                        // Clearing the field sends later clicks and back presses down the direct
                        // path.
                        interstitialAd = null;
                    }
                });

        previousButton = findViewById(R.id.previous);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The colour change comes before both branches, so it shows whether or not an
                // interstitial is pending.
                previousButton.setBackgroundColor(Color.GREEN);
                // When interstitialAd is set, leaving the page waits for
                // onAdDismissedFullScreenContent() on the callback passed to
                // setFullScreenContentCallback().
                if (interstitialAd != null) {
                    interstitialAd.e(Page15.this);
                    // This replaces any callback set earlier, including the one from j, so the
                    // page opened on dismissal is the one for the button clicked last.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page15.this, Page14.class);
                            // Finishing before starting the next page keeps the pages from piling
                            // up on the back stack.
                            finish();
                            startActivity(intent);
                            // overridePendingTransition must follow startActivity or finish
                            // directly to take effect; the left-side slides mark a move backward.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                } else {
                    // Same steps as the dismissal path, run at once because no interstitial is
                    // stored.
                    Intent intent = new Intent(Page15.this, Page14.class);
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
                nextButton.setBackgroundColor(Color.GREEN);
                // Same pattern as the previous button, but it opens Page16 and slides the other
                // way.
                if (interstitialAd != null) {
                    interstitialAd.e(Page15.this);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page15.this, Page16.class);
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                } else {
                    Intent intent = new Intent(Page15.this, Page16.class);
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
                    "drawable",
                    "image_15",
                    "jpg",
                    "image/*");
            sharer.share();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // With an interstitial stored, a back press calls e on it and skips super, so the page is
        // not finished here; without one, the default back handling runs.
        if (interstitialAd != null) {
            interstitialAd.e(Page15.this);
        } else {
            super.onBackPressed();
        }
    }
}
