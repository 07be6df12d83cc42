// Stand-in for ads SDK internals: helpers that complete a click message's parameters and build
// the click URL.
package app.webclick;

import java.util.Map;
import java.util.concurrent.CompletableFuture;

public final class ClickUrls {

    private ClickUrls() {
    }

    /** Adds the context's parameters to params (nothing when the context has none). */
    public static void addRequestParams(Map<String, String> params, RequestContext context) {
        if (context != null && !context.getParams().isEmpty()) {
            params.putAll(context.getParams());
        }
    }

    /** The click URL, already completed: the stand-in adds no click signals. */
    public static CompletableFuture<String> buildClickUrl(WebView webView, String url) {
        return CompletableFuture.completedFuture(url);
    }
}
