// Stand-in for an ads SDK internal: runs a callback on an executor when a future completes.
package app.webclick;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

public final class FutureUtils {

    /** Told the outcome of a future. */
    public interface Callback<V> {

        void onSuccess(V value);

        void onFailure(Throwable error);
    }

    private FutureUtils() {
    }

    public static <V> void addCallback(
            CompletableFuture<V> future, Callback<? super V> callback, Executor executor) {
        future.whenCompleteAsync((value, error) -> {
            if (error == null) {
                callback.onSuccess(value);
            } else {
                callback.onFailure(error instanceof CompletionException && error.getCause() != null
                        ? error.getCause() : error);
            }
        }, executor);
    }
}
