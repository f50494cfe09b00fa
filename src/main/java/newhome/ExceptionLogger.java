package newhome;

import android.util.Log;

/**
 * Logs an exception that the caller recovers from (for example a message body that is not JSON).
 */
public final class ExceptionLogger {
    private static final String TAG = "ExceptionLogger";

    private ExceptionLogger() {
    }

    public static void log(Throwable error) {
        Log.w(TAG, error);
    }
}
