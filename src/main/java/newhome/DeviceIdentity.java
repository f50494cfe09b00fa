/*
 * Builds a device key once, at construction, from the application context. The key joins the
 * screen width, height, a fixed platform token, a common id and the density, separated by
 * underscores. init must set commonId before it calls buildDeviceKey, because the key embeds that
 * id.
 */
package newhome;

import android.content.Context;

import com.baidu.searchbox.aperf.param.CommonUtils;

public class DeviceIdentity {
    public String commonId;
    public String deviceKey;

    public DeviceIdentity() {
        init();
    }

    public String getDeviceKey() {
        return this.deviceKey;
    }

    public final String buildDeviceKey(Context context) {
        int width = DisplayInfo.getWidth(context);
        int height = DisplayInfo.getHeight(context);
        int density = DisplayInfo.getDensity(context);
        // Example: width 1080, height 2400, id X and density 3 give "1080_2400_android_X_3". A
        // null commonId is appended as the text "null".
        return new StringBuffer().append(width).append("_").append(height).append("_").append("android").append("_").append(this.commonId).append("_").append(density).toString();
    }

    public final void init() {
        Context appContext = AppContextHolder3.getAppContext();
        // Assigned before the key is built. If this were reordered, the key would contain "null"
        // in place of the id.
        this.commonId = CommonUtils.a();
        this.deviceKey = buildDeviceKey(appContext);
    }
}
