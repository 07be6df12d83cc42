// Stand-in for an ads SDK internal: opens a clicked URL.
package app.webclick;

public interface Navigator {

    void navigate(String url);
}
