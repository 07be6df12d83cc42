package font;

import androidx.core.content.res.ResourcesCompat;

public final class TypefaceErrorTask implements Runnable {
    public final FontUtils target;
    public final int resultCode;

    @Override
    public final void run() {
        // With no callback registered, the failure is dropped.
        ResourcesCompat.FontCallback fontCallback = ((x.e_2.a_2) this.target).l;
        if (fontCallback != null) {
            fontCallback.onFontRetrievalFailed(this.resultCode);
        }
    }

    /**
     * The result code is stored and reported to the font callback.
     */
    public TypefaceErrorTask(FontUtils target, int resultCode) {
        this.target = target;
        this.resultCode = resultCode;
    }
}
