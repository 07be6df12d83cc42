// Stand-in for an ads SDK internal: told when an ad was clicked.
package app.webclick;

public interface ClickListener {

    void onClick();
}
