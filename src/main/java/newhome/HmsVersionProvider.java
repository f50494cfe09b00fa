/*
 * Builds and caches a version label of the form HMS_version from DeviceInfoManager data when
 * SettingsStore reports support, and answers whether HMS is enabled. getVersion computes its
 * result once per instance and is also the only place that sets mHmsSupport, so isHmsEnabled
 * returns false until getVersion has run on a supported device.
 */
package newhome;

import android.text.TextUtils;

import com.baidu.searchbox.common.security.DeviceInfoManager;

public class HmsVersionProvider {
    public boolean mHmsEnable;
    public boolean mHmsSupport;
    public String mVersion;
    public boolean mVersionResolved;

    public HmsVersionProvider() {
        super();
    }

    public String getVersion() {
        StringBuilder sb;
        String version;
        // The flag, not the string, marks the cache, so an unsupported device also computes only
        // once and keeps an empty label.
        if(!this.mVersionResolved) {
            sb = new StringBuilder();
            if(SettingsStore.isSupported(AppContextHolder3.getAppContext())) {
                this.mHmsSupport = true;
                version = DeviceInfoManager.a_4.y(AppContextHolder3.getAppContext(), "pub_param", "").a;
                if(TextUtils.isEmpty(((CharSequence)version))) {
                    // A missing version still yields a label, for example HMS_0.0.
                    version = "0.0";
                }

                sb.append("HMS");
                sb.append("_");
                sb.append(version);
            }

            this.mVersion = sb.toString();
            this.mVersionResolved = true;
        }

        return this.mVersion;
    }

    public boolean isHmsEnabled() {
        if(!this.mHmsSupport) {
            return false;
        }

        // Only a true result sticks; while the check returns false it is repeated on every call.
        if(!this.mHmsEnable) {
            this.mHmsEnable = this.checkHmsType();
        }

        return this.mHmsEnable;
    }

    public final boolean checkHmsType() {
        boolean result = DeviceInfoManager.a_4.y(AppContextHolder3.getAppContext(), "pub_param", "").b == 3 ? true : false;
        return result;
    }
}
