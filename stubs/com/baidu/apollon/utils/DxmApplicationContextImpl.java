/* Stand-in for the wallet base library (apollon) class of this name (no registry serves it). */
package com.baidu.apollon.utils;

import android.content.Context;

public class DxmApplicationContextImpl {
    public static Context getApplicationContext(Context context) {
        if (context == null) {
            return null;
        }
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
