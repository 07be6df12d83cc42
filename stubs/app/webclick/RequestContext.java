// Stand-in for an ads SDK internal: the ad request's context, carrying parameters that are added
// to each click message.
package app.webclick;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestContext {

    private final Map<String, String> params = new LinkedHashMap<>();

    public RequestContext() {
    }

    public RequestContext(Map<String, String> params) {
        this.params.putAll(params);
    }

    public RequestContext put(String key, String value) {
        params.put(key, value);
        return this;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
