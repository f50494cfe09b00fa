// Stand-in for the vendor SDK's client that ExperimentCache reports a malformed stored experiment
// to: the report is written to the log.
package newhome;

import android.util.Log;

public final class ApiClient {
    private ApiClient() {
    }

    public static void reportError() {
        Log.w("ApiClient", "malformed experiment entry");
    }
}
