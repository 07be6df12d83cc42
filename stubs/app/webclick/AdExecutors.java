// Stand-in for an ads SDK internal: the SDK's executors.
package app.webclick;

import java.util.concurrent.Executor;

public final class AdExecutors {

    /** Runs each task at once on the calling thread. */
    public static final Executor DIRECT = Runnable::run;

    private AdExecutors() {
    }
}
