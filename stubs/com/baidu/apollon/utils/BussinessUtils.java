/* Stand-in for the wallet base library (apollon) class of this name (no registry serves it): the user agent the wallet adds to its requests. */
package com.baidu.apollon.utils;

import android.content.Context;
import android.os.Build;

public class BussinessUtils {
    public static String getUA(Context context) {
        return "BaiduWallet-" + PhoneUtils.getAppVersionName(context) + "-Android-" + Build.VERSION.RELEASE + "-" + Build.MODEL;
    }
}
