/* Stand-in for the passport SDK's ValidationServiceCallback (no registry serves the SDK). */
package com.baidu.sapi2.service.callback;

import com.baidu.sapi2.service.result.ValidationServiceResult;

public interface ValidationServiceCallback {
    void onFinish(ValidationServiceResult result);
}
