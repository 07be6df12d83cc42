/*
 * Routes a TypefaceResult to a font request callback on the handler's thread. RESULT_OK posts a
 * success task carrying the typeface, and any other code posts an error task carrying that code.
 */
package font;

import android.graphics.Typeface;
import android.os.Handler;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

public final class TypefaceCallbackDispatcher {
    public final Handler handler;
    public final FontsContractCompat.FontRequestCallback callback;

    public final void dispatch(FontRequestLoader.TypefaceResult loadResult) {
        // Only resultCode decides which branch runs; typeface is not checked for null.
        boolean success = loadResult.resultCode == FontsContractCompat.FontRequestCallback.RESULT_OK;
        if (success) {
            Typeface typeface = loadResult.typeface;
            // The callback never runs inside dispatch itself; it runs later, on whichever thread
            // the handler's looper serves.
            this.handler.post(new TypefaceSuccessTask(this.callback, typeface));
            return;
        }
        int resultCode = loadResult.resultCode;
        this.handler.post(new TypefaceErrorTask(this.callback, resultCode));
    }

    public TypefaceCallbackDispatcher(TypefaceCompat.ResourcesCallbackAdapter callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }
}
