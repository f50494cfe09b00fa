// Stand-in for a vendor SDK's exception reporter (its upload service is not rebuilt): a reported
// throwable goes to the Android log.
package newhome;

import android.util.Log;

public final class CrashReporter2 {
    private CrashReporter2() {
    }

    public static void report(Throwable t) {
        Log.w("CrashReporter2", t);
    }
}
