/* Stand-in for the passport SDK's WebAuthListener (no registry serves the SDK). */
package com.baidu.sapi2.shell.listener;

import com.baidu.sapi2.shell.result.WebAuthResult;

public interface WebAuthListener {
    void onSuccess(WebAuthResult result);

    void onFailure(WebAuthResult result);
}
