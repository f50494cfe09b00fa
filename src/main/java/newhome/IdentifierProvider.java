/*
 * Static helpers that read device identifiers from AsyncDeviceIdManager or AppListConfig and
 * return a non-null string, using "" for a missing value or any thrown error. Three of them, when
 * the value on hand is empty, start an asynchronous request and still return "" for the current
 * call. Only fetchAndCacheOaid's callback stores what arrives, in AppListConfig, so a later call
 * can return it.
 */
package newhome;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.helios.OnGetIdResultCallback;

public abstract class IdentifierProvider {

    public static String fetchOaid(Context context) {
        String aid = "";
        try {
            // Reads the value the manager holds now; an empty result triggers the request below.
            aid = AsyncDeviceIdManager.getInstance(context).getAid();
            if (TextUtils.isEmpty(aid)) {
                // The call does not wait for the callback, so this invocation returns "" when no
                // value was on hand.
                AsyncDeviceIdManager.getInstance(context).requestIds(new OnGetIdResultCallback<String>() {
                    @Override
                    public void onResult(String result, Bundle bundle) {
                        handleId(result, bundle);
                    }

                    @Override
                    public void onError(int code, Throwable throwable, Bundle bundle) {
                    }

                    public void handleId(String id, Bundle bundle) {
                    }
                });
            }
        } catch (Throwable th) {

        }
        // isEmpty treats null as empty, so a null value also comes back as "".
        return !TextUtils.isEmpty(aid) ? aid : "";
    }

    public static String fetchAndCacheOaid(Context context) {
        String displayId = "";
        try {
            // Unlike the other fetchers, this reads the cached value from AppListConfig instead of
            // the manager.
            displayId = AppListConfig.getInstance().getValueOrEmpty();
            if (TextUtils.isEmpty(displayId)) {
                // getGaid answers asynchronously; the value becomes visible only to a later call,
                // after setValue stores it.
                AsyncDeviceIdManager.getInstance(context).getGaid(new OnGetIdResultCallback<String>() {
                    @Override
                    public void onResult(String result, Bundle bundle) {
                        handleId(result, bundle);
                    }

                    public void handleId(String id, Bundle bundle) {
                        // Only a non-empty id is stored, so an empty or null answer leaves the
                        // cache empty and the next call asks again.
                        if (!TextUtils.isEmpty(id)) {
                            AppListConfig.getInstance().setValue(id);
                        }
                    }

                    @Override
                    public void onError(int code, Throwable throwable, Bundle bundle) {
                    }
                });
            }
        } catch (Throwable th) {

        }
        return !TextUtils.isEmpty(displayId) ? displayId : "";
    }

    public static String getOaidNow(Context context) {
        try {
            // No asynchronous fallback: returns whatever the manager holds now, or "" when it is
            // empty or the call throws.
            String iid = AsyncDeviceIdManager.getInstance(context).getIid();
            return TextUtils.isEmpty(iid) ? "" : iid;
        } catch (Throwable th) {

        }
        return "";
    }

    public static String fetchVaid(Context context) {
        String oid = "";
        try {
            oid = AsyncDeviceIdManager.getInstance(context).getOid();
            if (TextUtils.isEmpty(oid)) {
                // Same fire-and-forget pattern as fetchOaid; the current call does not see the
                // result.
                AsyncDeviceIdManager.getInstance(context).fetchOid(new OnGetIdResultCallback<String>() {
                    @Override
                    public void onResult(String result, Bundle bundle) {
                        handleId(result, bundle);
                    }

                    @Override
                    public void onError(int code, Throwable throwable, Bundle bundle) {
                    }

                    public void handleId(String id, Bundle bundle) {
                    }
                });
            }
        } catch (Throwable th) {

        }
        return TextUtils.isEmpty(oid) ? "" : oid;
    }

    public static String getAaidNow(Context context) {
        try {
            // Same pattern as getOaidNow, except that "" is returned straight from the catch
            // block.
            String ssaid = AsyncDeviceIdManager.getInstance(context).getSsaid();
            return TextUtils.isEmpty(ssaid) ? "" : ssaid;
        } catch (Throwable th) {
            return "";
        }
    }

}
