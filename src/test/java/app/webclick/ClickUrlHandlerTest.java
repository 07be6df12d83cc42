/*
 * Checks ClickUrlHandler with recording callbacks: a click URL reaches the URL callback and then
 * the click callback, and a missing URL only logs an error.
 */
package app.webclick;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ClickUrlHandlerTest {
    final List<String> calls = new ArrayList<>();
    /**
     * Both callbacks append to calls, so the list records what ran and in which order.
     */
    final ClickUrlHandler handler = new ClickUrlHandler(new RequestContext(), calls::add, () -> calls.add("click"));

    @Test
    public void clickUrlReachesClickCallback() {
        Map<String, String> params = new HashMap<>(Map.of("u", "https://example.com/c"));
        handler.handle(new WebView(), params);
        assertEquals(List.of("https://example.com/c", "click"), calls);
    }

    @Test
    public void missingUrlIsLoggedAndCallsNothing() {
        handler.handle(new WebView(), new HashMap<>());
        assertEquals(List.of(), calls);
        // The first line logged under Logger.TAG must be that error.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag(Logger.TAG).get(0);
        assertEquals(Log.ERROR, item.type);
        assertEquals("URL missing from click GMSG.", item.msg);
    }
}
