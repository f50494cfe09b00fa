/* Stand-in for the passport SDK's ThirdLoginCallback (no registry serves the SDK). */
package com.baidu.sapi2.shell.listener;

import com.baidu.sapi2.shell.result.WebAuthResult;

public interface ThirdLoginCallback {
    void onSuccess(WebAuthResult result);

    void onFailure(WebAuthResult result);
}
