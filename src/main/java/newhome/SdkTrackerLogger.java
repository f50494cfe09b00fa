/*
 * Sends each message to the share SDK's logger under a fixed tag, but only while its debug-tracker
 * flag is on.
 */
package newhome;

import com.xingin.xhssharesdk.XhsSdkInject;
import com.xingin.xhssharesdk.core.XhsShareSdk;

/**
 * 实现了 SdkLogger 接口，用于条件日志记录
 */
public final class SdkTrackerLogger implements SdkLogger {
    @Override
    public final void log(String message) {
        if (XhsSdkInject.isDebugTracker()) {
            XhsShareSdk.b("XhsShare_SdkTrackerLog", message);
        }
    }
}
