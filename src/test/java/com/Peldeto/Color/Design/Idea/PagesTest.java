/*
 * Runs each page in a sample as a user would, checking its picture, the adapter log, banner sizing
 * and single load, navigation with and without an interstitial, back, and sharing. Pages are
 * reached by class name and their interstitialAd field by reflection, since the only type they
 * share here is Activity. Expected targets are clamped at the ends: Page81's next expects Page81
 * and Page1's previous expects Page1.
 */
package com.Peldeto.Color.Design.Idea;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import share.DrawableFileSharer;

/** The picture pages, one of each shape (Page1 and Page81 are the ends), driven as a user would. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * Twenty pages, both ends plus scattered middle ones; only the below-API-30 test runs all 81.
     */
    private static final int[] PAGES =
            {1, 2, 3, 4, 5, 6, 8, 11, 15, 22, 26, 33, 40, 44, 51, 53, 57, 73, 77, 81};

    private static Class<? extends Activity> pageClass(int n) throws Exception {
        // Builds e.g. com.Peldeto.Color.Design.Idea.Page22 from 22; a page number with no class
        // fails with ClassNotFoundException.
        return Class.forName(Page1.class.getPackage().getName() + ".Page" + n).asSubclass(Activity.class);
    }

    private static Activity open(int n) throws Exception {
        // Clearing the log first lets a test count only the lines from the page just opened.
        ShadowLog.clear();
        Activity page = Robolectric.buildActivity(pageClass(n)).setup().get();
        // Idling the main looper lets posted work, such as layout listeners and ad callbacks, run
        // before the assertions.
        idle();
        return page;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int image(Activity page, int n) {
        return page.getResources().getIdentifier("image_" + n, "drawable", page.getPackageName());
    }

    private static void pressBack(Activity page) {
        // Sends a full press, down then up, as a device delivers it.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static void assertMoved(Activity page, int n, int to, int enterAnim) {
        ShadowActivity shadow = shadowOf(page);
        assertTrue("Page" + n, page.isFinishing());
        assertEquals("Page" + n, Page1.class.getPackage().getName() + ".Page" + to,
                shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals("Page" + n, enterAnim, shadow.getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void showsItsPictureAndLogsTheAdapters() throws Exception {
        for (int n : PAGES) {
            Activity page = open(n);
            ImageView photo = page.findViewById(R.id.photo_view);
            assertEquals("Page" + n, image(page, n), shadowOf(photo.getDrawable()).getCreatedFromResId());
            // Exactly one adapter line means initialization logged once for this page open.
            assertEquals("Page" + n, 1, ShadowLog.getLogsForTag("MyApp").stream()
                    .filter(line -> line.msg.startsWith("Adapter name: ")).count());
        }
    }

    @Test
    public void bannerLoadsOnceSizedToItsContainer() throws Exception {
        for (int n : PAGES) {
            Activity page = open(n);
            FrameLayout container = page.findViewById(R.id.adView);
            AdView banner = (AdView) container.getChildAt(0);
            assertEquals(page.getString(R.string.banner_ad_unit_id), banner.getAdUnitId());
            // Expected width is the container's pixels over density, truncated as the page does.
            assertEquals("Page" + n, (int) (container.getWidth()
                    / page.getResources().getDisplayMetrics().density), banner.getAdSize().getWidth());
            View placeholder = banner.getChildAt(0);
            // A new layout pass fires the listener again; the banner's first child staying the
            // same instance shows no second load happened.
            container.requestLayout();
            idle();
            assertSame("Page" + n, placeholder, banner.getChildAt(0));
        }
    }

    @Test
    public void belowApi30AnUnmeasuredContainerTakesTheDisplayWidth() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        for (int n = 1; n <= 81; n++) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(pageClass(n)).create();
            FrameLayout container = controller.get().findViewById(R.id.adView);
            // Width 0 makes getWidth() return 0, forcing the fallback.
            container.getLayoutParams().width = 0;
            // SDK level 29 sends the page down the display-metrics branch; it is restored in
            // finally so later tests see the real level.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
            try {
                controller.start().resume().visible();
            } finally {
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            }
            DisplayMetrics display = controller.get().getResources().getDisplayMetrics();
            // Expected value is display widthPixels over density, truncated; e.g. 720 px at
            // density 2.0 gives 360.
            assertEquals("Page" + n, (int) (display.widthPixels / display.density),
                    ((AdView) container.getChildAt(0)).getAdSize().getWidth());
        }
    }

    @Test
    public void withAnAdNextAndPreviousShowItThenMove() throws Exception {
        for (int n : PAGES) {
            for (int button : new int[] {R.id.next, R.id.previous}) {
                Activity page = open(n);
                page.findViewById(button).performClick();
                // The page stays until the ad is dismissed, which idling lets happen.
                assertFalse("Page" + n, page.isFinishing());
                idle();
                boolean next = button == R.id.next;
                // Clamped at the ends, e.g. n = 81 with next expects Page81 and n = 1 with
                // previous expects Page1.
                assertMoved(page, n, next ? Math.min(n + 1, 81) : Math.max(n - 1, 1),
                        next ? R.anim.slide_in_right : R.anim.slide_in_left);
            }
        }
    }

    @Test
    public void withoutAnAdNextAndPreviousMoveAtOnceAndBackLeaves() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // This test relies on a null active network leaving the pages without an interstitial, so
        // every path moves at once.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        for (int n : PAGES) {
            Activity page = open(n);
            page.findViewById(R.id.next).performClick();
            assertMoved(page, n, Math.min(n + 1, 81), R.anim.slide_in_right);
            page = open(n);
            page.findViewById(R.id.previous).performClick();
            assertMoved(page, n, Math.max(n - 1, 1), R.anim.slide_in_left);
            page = open(n);
            pressBack(page);
            assertTrue("Page" + n, page.isFinishing());
        }
    }

    @Test
    public void backShowsTheHeldAdWhichClearsItAndLeaves() throws Exception {
        for (int n : PAGES) {
            Activity page = open(n);
            pressBack(page);
            // Back with a held ad shows it instead of leaving at once.
            assertFalse("Page" + n, page.isFinishing());
            idle();
            // Read by reflection because interstitialAd is declared separately on each page class.
            assertNull("Page" + n, page.getClass().getField("interstitialAd").get(page));
            // Every page is expected to finish except pages 22 to 25; of the sample only Page22 is
            // in that range, so n = 22 expects false and n = 26 expects true.
            assertEquals("Page" + n, n < 22 || n > 25, page.isFinishing());
        }
    }

    @Test
    public void shareOffersThePictureAsAFile() throws Exception {
        for (int n : PAGES) {
            Activity page = open(n);
            ArrayList<View> share = new ArrayList<>();
            ((View) page.findViewById(R.id.next).getParent())
                    .findViewsWithText(share, page.getString(R.string.share), View.FIND_VIEWS_WITH_TEXT);
            share.get(0).performClick();
            Intent chooser = shadowOf(page).getNextStartedActivity();
            // The chooser wraps the ACTION_SEND intent, which is read back from EXTRA_INTENT.
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("image/*", send.getType());
            File file = new File(page.getCacheDir(), "image_" + n + ".jpg");
            assertEquals("Page" + n, FileProvider.getUriForFile(page,
                    "com.Peldeto.Color.Design.Idea.fileprovider", file), send.getParcelableExtra(Intent.EXTRA_STREAM));
            try (InputStream picture = page.getResources().openRawResource(image(page, n))) {
                // The cached file must match the drawable byte for byte.
                assertArrayEquals("Page" + n, picture.readAllBytes(), Files.readAllBytes(file.toPath()));
            }
        }
        Activity page = open(1);
        // image_0 is expected not to resolve, so share() must throw before anything is started.
        assertThrows(FileNotFoundException.class,
                () -> new DrawableFileSharer(page, "drawable", "image_0", "jpg", "image/*").share());
    }
}
