package newhome;

import android.util.Log;

/** Records a failed image load (the address and what went wrong) or a crypto helper's caught exception, in the log. */
public final class ErrorReporter {
    private static final String TAG = "ImageLoader";

    private ErrorReporter() {
    }

    public static void report(String url, String message) {
        Log.w(TAG, message + " url=" + url);
    }

    public static void report(Throwable error) {
        ExceptionLogger.log(error);
    }
}
