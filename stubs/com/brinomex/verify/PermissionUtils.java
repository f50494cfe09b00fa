/* Stand-in for the number-verification SDK's PermissionUtils (the number-verification SDK is served by no registry; missing from the first commit). */
package com.brinomex.verify;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtils {
    public static boolean hasPermission(Context context, String permission) {
        return context != null && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
