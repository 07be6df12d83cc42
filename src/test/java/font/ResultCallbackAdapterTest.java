/*
 * Checks that ResultCallbackAdapter passes a FontRequestLoader result through
 * TypefaceCallbackDispatcher to a ResourcesCompat.FontCallback, posting on a main-looper Handler.
 * Each test asserts that nothing arrives before the looper idles, then that success delivers the
 * typeface and failure delivers a code.
 */
package font;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.TypefaceCompat;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultCallbackAdapterTest {
    final List<Object> seen = new ArrayList<>();
    /**
     * The chain runs from the adapter to the dispatcher, then to ResourcesCallbackAdapter and the
     * FontCallback, which records every typeface or failure code in seen.
     */
    final ResultCallbackAdapter adapter = new ResultCallbackAdapter(new TypefaceCallbackDispatcher(
            new TypefaceCompat.ResourcesCallbackAdapter(new ResourcesCompat.FontCallback() {
                @Override public void onFontRetrieved(Typeface typeface) { seen.add(typeface); }
                @Override public void onFontRetrievalFailed(int reason) { seen.add(reason); }
            }), new Handler(Looper.getMainLooper())));

    @Test
    public void successPostsTypefaceToFontCallback() {
        adapter.accept(new FontRequestLoader.TypefaceResult(Typeface.SERIF));
        // Nothing has arrived yet because delivery is posted to the main looper, which Robolectric
        // runs only when idled.
        assertEquals(List.of(), seen);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Typeface.SERIF), seen);
    }

    @Test
    public void failurePostsCodeAndNullResultAsMinusThree() {
        adapter.accept(new FontRequestLoader.TypefaceResult(-2));
        // A null result is reported like a failure, with code -3.
        adapter.accept(null);
        assertEquals(List.of(), seen);
        shadowOf(Looper.getMainLooper()).idle();
        // The posted calls run in the order the results were accepted.
        assertEquals(List.of(-2, -3), seen);
    }
}
