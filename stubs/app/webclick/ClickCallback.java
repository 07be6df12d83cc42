// Stand-in for an ads SDK internal: receives the built click URL, opens it and reports the click.
package app.webclick;

public class ClickCallback implements FutureUtils.Callback<String> {

    private final WebView webView;
    private final Navigator navigator;
    private final ClickListener listener;

    public ClickCallback(WebView webView, Navigator navigator, ClickListener listener) {
        this.webView = webView;
        this.navigator = navigator;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String url) {
        if (navigator != null) {
            navigator.navigate(url);
        }
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public void onFailure(Throwable error) {
        Logger.error("Failed to build click URL: " + error);
    }
}
