/*
 * Calls the advertising identifier client directly on the calling thread, then passes its id and
 * limit flag to onResult, a fixed code to onFailure when it returns null, or any Throwable to
 * onException.
 */
package newhome;

import android.content.Context;

import com.hihonor.ads.identifier.AdvertisingIdClient;

public abstract class AdvertisingIdFetcher {

    public static void fetchAdvertisingId(Context context, OaidCallback callback) {

        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (info != null) {
                callback.onResult(true, info.id, true, info.isLimit);
            } else {
                // Error code reported when no advertising id info is available.
                callback.onFailure(2000003, false, false);
            }
        } catch (Throwable e) {
            e.toString();
            callback.onException(e);
        }
    }
}
