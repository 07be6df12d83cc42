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

import common.BannerHelper;
import share.DrawableFileSharer;

/**
 * Shows image_1 with a banner and an interstitial. The arrow buttons replace this page with the
 * neighbouring one.
 */
public class Page1 extends f.h_2 {
    public Button previousButton, nextButton;
    public c2.g_2 bannerView;
    public m2.a_2 interstitialAd;
    public boolean bannerLoaded = false; // Set once the banner load has been started
    public FrameLayout adContainer;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page1);

        c2.l_2.f(this, new Page1AdStatusLogger());

        PhotoView photoViewPage1;
        photoViewPage1 = findViewById(R.id.photo_view);

        photoViewPage1.setImageResource(R.drawable.image_1);

        // Initialize the adContainer
        adContainer = findViewById(R.id.adView);

        bannerView = new c2.g_2(this);
        adContainer.addView(bannerView);

        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Global layout fires on every layout pass, and this listener is never
                        // removed. The flag makes loadBannerAd run only once, after adContainer
                        // has been laid out.
                        if (!bannerLoaded) {
                            bannerLoaded = true;
                            loadBannerAd(Page1.this);
                        }
                    }
                }
        );

        c2.e_2 adRequest = new c2.e_2(new c2.e_2.a_2());
        m2.a_2.b(this, getString(R.string.admob_interstitial_id), adRequest,
                new m2.b_2() {
                    @Override
                    public void j(Object loadedInterstitialAd) {
                        // This replaces any earlier ad; the buttons and back test this field for
                        // null. In the c call below, "this" is the m2.b_2 listener, not Page1.
                        Page1.this.interstitialAd = (m2.a_2) loadedInterstitialAd;
                        Log.i("ContentValues", "onAdLoaded");

                        // Register the full-screen content callback of the loaded ad
                        Page1.this.interstitialAd.c(new AdCallbackPage1(this));
                    }

                    @Override
                    public void f(c2.j_2 loadAdError) {
                        Log.i("ContentValues", loadAdError.b);
                        // Left null on failure, so the buttons navigate at once and back behaves
                        // normally.
                        interstitialAd = null;
                    }
                });

        // Handle the flip back arrow button click event
        previousButton = findViewById(R.id.previous);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previousButton.setBackgroundColor(Color.GREEN);

                // With an ad held, navigation waits for the e() callback registered next. Without
                // one it happens immediately.
                if (interstitialAd != null) {

                    interstitialAd.e(Page1.this);
                    interstitialAd.c(new androidx.activity.result.c_2() {
                        @Override
                        public void e() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");


                            // Previous on the first page reopens Page1 itself.
                            Intent intent = new Intent(Page1.this, Page1.class);
                            // Apply custom transition animation
                            finish();
                            // Finishing keeps a single page activity on the back stack. The
                            // transition is set after startActivity so it applies to this switch.
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }

                    });
                } else {
                    // Create an intent to navigate to another activity
                    Intent intent = new Intent(Page1.this, Page1.class);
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

                if (interstitialAd != null) {

                    interstitialAd.e(Page1.this);
                    interstitialAd.c(new androidx.activity.result.c_2() {
                        @Override
                        public void e() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");


                            Intent intent = new Intent(Page1.this, Page2.class);
                            // Apply custom transition animation
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                        }

                    });
                } else {
                    // Create an intent to navigate to another activity
                    Intent intent = new Intent(Page1.this, Page2.class);
                    // Apply custom transition animation
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }

            }
        });

    }


    /**
     * Called once per activity from the layout listener, after adContainer has a width.
     */
    public static void loadBannerAd(Page1 page) {

        page.bannerView.setAdUnitId(page.getString(R.string.banner_ad_unit_id));

        // Ad width in dp: the container's width, or the window's width while the container has none
        int sdkVersion = Build.VERSION.SDK_INT;
        WindowMetrics windowMetrics = sdkVersion >= 30 ? page.getWindowManager().getCurrentWindowMetrics() : null;
        Rect bounds = sdkVersion >= 30 ? windowMetrics.getBounds() : null;
        float adWidthPixels = page.adContainer.getWidth();
        // Example: a 1080 px container at density 2.625 gives 1080 / 2.625 = 411.4, truncated to
        // 411 dp.
        int screenWidthDp = (int) ((adWidthPixels == 0.0F ? bounds.width() : adWidthPixels)
                / page.getResources().getDisplayMetrics().density);

        c2.f_2 adSize = c2.f_2.a(page, screenWidthDp);
        c2.e_2.a_2 requestBuilder = BannerHelper.prepareRequest(page.bannerView, adSize);
        c2.e_2 adRequest = new c2.e_2(requestBuilder);

        page.bannerView.a(adRequest);
    }

    public void shareDrawableFile(View view) {
        try {
            // Looks up "image_1" by name as a drawable. It must stay the image onCreate displays,
            // or the shared file will differ from the page.
            DrawableFileSharer fileSharer = new DrawableFileSharer(this, "drawable", "image_1", "jpg", "image/*");
            fileSharer.share();
        } catch (FileNotFoundException e) {
            // A missing file is only printed, and the user is told nothing.
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // While an interstitial is held, back never leaves the page and only calls
        // interstitialAd.e.
        if (interstitialAd != null) {
            interstitialAd.e(Page1.this);
        } else {
            super.onBackPressed();
        }
    }
}
