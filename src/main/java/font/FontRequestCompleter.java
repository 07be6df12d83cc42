/*
 * Completes every waiting request for one key with a single result. It takes the key's callback
 * list out of FontRequestLoader.pendingRequests while holding FontRequestLoader.lock. It then
 * passes the same TypefaceResult to each callback after the lock is released.
 */
package font;

import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.Iterator;

public final class FontRequestCompleter implements Consumer {
    public final String key;

    @Override
    public final void accept(Object result) {
        FontRequestLoader.TypefaceResult fontLoadResult = (FontRequestLoader.TypefaceResult) result;
        Object lock = FontRequestLoader.lock;
        ArrayList callbacks;
        synchronized (lock) {
            callbacks = (ArrayList) FontRequestLoader.pendingRequests.getOrDefault(this.key, null);
            if (callbacks == null) {
                // With no pending list for this key, no callback runs.
                return;
            }
            // The entry is removed while the lock is still held, so a second completion for the
            // same key finds nothing, and each list is delivered at most once.
            FontRequestLoader.pendingRequests.remove(this.key);
        }
        Iterator iterator = callbacks.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return;
            }
            Object next = iterator.next();
            ((Consumer) next).accept(fontLoadResult);
        }
    }

    public FontRequestCompleter(String str) {
        this.key = str;
    }
}
