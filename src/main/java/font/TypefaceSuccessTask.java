/*
 * Holds a typeface and, when run, passes it to a font request callback, so a Handler can deliver
 * it on its own thread.
 */
package font;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

public final class TypefaceSuccessTask implements Runnable {
    public final Typeface typeface;
    public final FontsContractCompat.FontRequestCallback target;

    @Override
    public final void run() {
        this.target.onTypefaceRetrieved(this.typeface);
    }

    public TypefaceSuccessTask(FontsContractCompat.FontRequestCallback target, Typeface typeface) {
        this.target = target;
        this.typeface = typeface;
    }
}
