/*
 * Checks that FontRequestCompleter, keyed by a request name, hands a result to every callback
 * waiting under that key in FontRequestLoader.pendingRequests and then removes the key.
 */
package font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class FontRequestCompleterTest {
    @Test
    public void completesEachWaitingCallbackOnce() {
        List<Object> seen = new ArrayList<>();
        ArrayList<Consumer<FontRequestLoader.TypefaceResult>> waiting = new ArrayList<>();
        waiting.add(seen::add);
        waiting.add(seen::add);
        // pendingRequests is static, so the test seeds it directly under "k" as a loader in
        // progress would.
        FontRequestLoader.pendingRequests.put("k", waiting);
        FontRequestLoader.TypefaceResult result = new FontRequestLoader.TypefaceResult(-1);
        FontRequestCompleter completer = new FontRequestCompleter("k");
        completer.accept(result);
        // The second accept finds the key gone, so seen holds two entries, one per callback, not
        // four.
        completer.accept(result);
        assertEquals(List.of(result, result), seen);
        assertFalse(FontRequestLoader.pendingRequests.containsKey("k"));
    }
}
