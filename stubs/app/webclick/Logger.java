// Stand-in for an ads SDK internal: the SDK's logger, writing to the Android log.
package app.webclick;

import android.util.Log;

public final class Logger {

    public static final String TAG = "Ads";

    private Logger() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
