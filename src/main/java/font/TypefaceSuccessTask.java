package font;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Runs on the dispatcher's handler thread.
 */
public final class TypefaceSuccessTask implements Runnable {
    public final Typeface typeface;
    public final FontUtils target;

    @Override
    public final void run() {
        ResourcesCompat.FontCallback fontCallback = ((x.e_2.a_2) this.target).l;
        // With no callback registered, the loaded typeface is dropped.
        if (fontCallback != null) {
            fontCallback.onFontRetrieved(this.typeface);
        }
    }

    public TypefaceSuccessTask(FontUtils target, Typeface typeface) {
        this.target = target;
        this.typeface = typeface;
    }
}
