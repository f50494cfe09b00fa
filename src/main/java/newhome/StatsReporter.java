/*
 * Sends network statistics to a statistics SDK through reflection, only while enabled is true. The
 * SDK method is looked up lazily and cached in static fields. Each report becomes a list of
 * request URL, result code, error message and host, sent as event "network_stat_http2". Lookup and
 * invocation failures are swallowed, so reporting never throws to callers.
 */
package newhome;

import com.baidu.wallet.base.statistics.DXMSdkSAUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class StatsReporter {
    public static volatile boolean enabled;
    public static Class<?> eventClass;
    public static Method eventMethod;

    public static void invokeEvent(String event, List<String> data) {
        // The lookup is retried on every call until the method has been found.
        if (eventClass == null || eventMethod == null) {
            try {
                // reading the field initializes the SDK class
                String sdkEvent = DXMSdkSAUtils.SDK_EVENT;
                eventClass = DXMSdkSAUtils.class;
                eventMethod = DXMSdkSAUtils.class.getDeclaredMethod("onEventWithValues",
                        String.class, Collection.class);
            } catch (Throwable th) {
            }
        }
        Method method = eventMethod;
        if (method != null) {
            try {
                // A null receiver means the method is called as a static method.
                method.invoke(null, event, data);
            } catch (Exception e) {
            }
        }
    }

    public static void reportNetworkStat(List<String> data) {
        invokeEvent("network_stat_http2", data);
    }

    public static void report(String host, okhttp3.Request request, String errorMsg, String resultCode) {
        if (enabled) {
            try {
                ArrayList data = new ArrayList();
                // A missing request or URL still takes the first slot as "", so the list order
                // stays fixed.
                if (request != null && request.url() != null && request.url().url() != null) {
                    data.add(request.url().url().toString());
                } else {
                    data.add("");
                }
                data.add(resultCode);
                data.add(errorMsg);
                data.add(host);
                reportNetworkStat(data);
            } catch (Exception e) {
            }
        }
    }
}
