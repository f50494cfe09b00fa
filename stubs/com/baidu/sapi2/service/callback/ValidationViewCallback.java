/* Stand-in for the passport SDK's ValidationViewCallback (no registry serves the SDK). */
package com.baidu.sapi2.service.callback;

import android.content.Context;

public interface ValidationViewCallback {
    void onStatusBarTint(Context context);
}
