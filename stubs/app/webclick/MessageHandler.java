// Stand-in for an ads SDK internal: a handler of messages (GMSGs) sent from an ad's web view.
package app.webclick;

import java.util.Map;

public interface MessageHandler {

    void handle(Object arg, Map<String, String> params);
}
