/*
 * Runnable that gathers device, app and location maps from a DeviceInfoCollector and stores the
 * non-empty ones under short keys. It serializes the result to a JSON body and posts it through a
 * shared RequestSender with a key header. The sender singleton is created lazily with
 * double-checked locking on RequestSender.LOCK. A failed send is caught and printed rather than
 * propagated out of run.
 */
package newhome;

import android.content.Context;

import com.meizu.cloud.pushinternal.DebugLogger;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfoReporter implements Runnable {
    public final Context context;

    public DeviceInfoReporter(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Context context = this.context;
        HashMap payload = new HashMap();
        DeviceInfoCollector.Builder builder = new DeviceInfoCollector.Builder();
        builder.context = context;
        DeviceInfoCollector deviceInfoCollector = new DeviceInfoCollector(builder);
        Map deviceMap = deviceInfoCollector.deviceMap;
        Map appMap = deviceInfoCollector.appMap;
        Map locationMap = deviceInfoCollector.locationMap;
        // Empty maps are left out, so a collector with nothing to report yields an empty JSON
        // object.
        if (deviceMap.size() > 0) {
            payload.put("di", deviceMap);
        }
        if (appMap.size() > 0) {
            payload.put("ai", appMap);
        }
        if (locationMap.size() > 0) {
            payload.put("li", locationMap);
        }
        Context senderContext = this.context;
        if (RequestSender.instance == null) {
            synchronized (RequestSender.LOCK) {
                if (RequestSender.instance == null) {
                    RequestSender.instance = new RequestSender(senderContext);
                }
            }
        }
        RequestSender requestSender = RequestSender.instance;
        String body = JsonUtils.toJson(payload).toString();
        HashMap headers = new HashMap(2);
        byte[] sKey = KeyHolder.getInstance().xsKey;
        // The X-S-Key header is attached whenever that key is present. X-A-Key is used only as a
        // fallback, and with neither key the request carries no key header.
        if (sKey == null || sKey.length <= 0) {
            byte[] aKey = KeyHolder.getInstance().aKey;
            if (aKey != null && aKey.length > 0) {
                String aKeyValue = new String(KeyHolder.getInstance().aKey);
                DebugLogger.d("b", "attach x_a_key");
                headers.put("X-A-Key", aKeyValue);
            }
        } else {
            String sKeyValue = new String(sKey);
            DebugLogger.d("b", "attach x_s_key");
            headers.put("X-S-Key", sKeyValue);
        }
        try {
            requestSender.send("POST", headers, body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
