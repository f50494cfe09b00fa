/* Stand-in for the carrier SSO SDK's SafeTask (no registry serves it): a task whose errors are logged, not thrown. */
package com.baidu.hwsso.task;

import com.baidu.hwsso.util.CommonUtils;

public abstract class SafeTask implements Runnable {
    public abstract void onRun();

    @Override
    public final void run() {
        try {
            onRun();
        } catch (Throwable e) {
            CommonUtils.logError(e);
        }
    }
}
