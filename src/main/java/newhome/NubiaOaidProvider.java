/*
 * Looks up an OAID through a content provider's getOAID call and reports it to the callback. A
 * null context gives failure code 2000001. Otherwise onResult gets the bundle's id only when its
 * code is 0, and null in every other case; anything thrown goes to onException.
 */
package newhome;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

public abstract class NubiaOaidProvider {
    public static void fetchOaid(Context context, OaidCallback oaidCallback) {
        if (context == null) {
            oaidCallback.onFailure(2000001, false, false);
            return;
        }
        try {
            Uri uri = Uri.parse("content://cn.nubia.identity/identity");
            ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(uri);
            Bundle bundle = null;
            if (client != null) {
                try {
                    bundle = client.call("getOAID", null, null);
                } finally {
                    // Runs in finally, so the client is released even when call throws.
                    client.close();
                }
            }
            oaidCallback.onResult(true, (bundle == null || bundle.getInt("code", -1) != 0) ? null : bundle.getString("id"), true, false);
        } catch (Throwable th) {
            oaidCallback.onException(th);
        }
    }
}
