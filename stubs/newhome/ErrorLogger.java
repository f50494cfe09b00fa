// Stand-in for a vendor SDK's error log: writes what it is given to the Android log.
package newhome;

import android.util.Log;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Object what) {
        Log.w("ErrorLogger", String.valueOf(what));
    }
}
