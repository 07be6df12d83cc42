/*
 * Adapts a TypefaceResult consumer to TypefaceCallbackDispatcher. A null result is replaced with a
 * font-load-error result, so dispatch never receives null.
 */
package font;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;
import androidx.core.util.Consumer;

public final class ResultCallbackAdapter implements Consumer<FontRequestLoader.TypefaceResult> {
    public final TypefaceCallbackDispatcher dispatcher;

    @Override
    public final void accept(FontRequestLoader.TypefaceResult fontLoadResult) {
        // A missing result is reported as FAIL_REASON_FONT_LOAD_ERROR instead of reaching dispatch
        // as null.
        if (fontLoadResult == null) {
            fontLoadResult = new FontRequestLoader.TypefaceResult(
                    FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
        this.dispatcher.dispatch(fontLoadResult);
    }

    public ResultCallbackAdapter(TypefaceCallbackDispatcher typefaceCallbackDispatcher) {
        this.dispatcher = typefaceCallbackDispatcher;
    }
}
