// Stand-in for an ads SDK internal: the ad's web view (this package's own type, not
// android.webkit.WebView).
package app.webclick;

public class WebView {
}
