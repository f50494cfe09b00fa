// Stand-in for the carrier one-key login SDK's access-code cache: the codes are kept in the
// "cuAuthCacheName" preferences that AccessCodeUtil.clearAccessCodes empties.
package newhome;

import android.content.Context;

public final class AccessCodeCache {
    private AccessCodeCache() {
    }

    public static String read(Context context, String key) {
        return context.getSharedPreferences("cuAuthCacheName", 0).getString(key, null);
    }

    public static boolean write(Context context, String key, String code) {
        return context.getSharedPreferences("cuAuthCacheName", 0).edit().putString(key, code).commit();
    }
}
