/*
 * Turns a click message into a click URL: it adds request parameters to the message's map, reads
 * the clicked URL from the "u" entry, and passes the built result to a callback that holds the
 * navigator and listener.
 */
package app.webclick;

import java.util.Map;

/**
 * Handles click messages: builds the clicked URL and hands the result to a click callback.
 */
public final class ClickUrlHandler implements MessageHandler {

    public final RequestContext context;
    public final Navigator navigator;
    public final ClickListener listener;

    public ClickUrlHandler(
            RequestContext context, Navigator navigator, ClickListener listener) {
        this.context = context;
        this.navigator = navigator;
        this.listener = listener;
    }

    @Override
    public final void handle(Object arg, Map params) {
        // The argument must be a WebView, or this cast throws ClassCastException.
        WebView webView = (WebView) arg;
        ClickUrls.addRequestParams(params, context);
        String url = (String) params.get("u");
        // Without a "u" entry the message is logged and dropped, and no callback is registered.
        if (url == null) {
            Logger.error("URL missing from click GMSG.");
            return;
        }

        FutureUtils.addCallback(
                ClickUrls.buildClickUrl(webView, url),
                new ClickCallback(webView, navigator, listener),
                AdExecutors.DIRECT);
    }
}
