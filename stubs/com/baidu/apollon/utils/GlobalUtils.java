/* Stand-in for the wallet base library (apollon) class of this name (no registry serves it): a short toast. */
package com.baidu.apollon.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class GlobalUtils {
    public static void toast(Context context, CharSequence text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
