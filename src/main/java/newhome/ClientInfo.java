/*
 * Builds a client summary when constructed: it collects three values from the shared
 * DeviceInfoManager instance plus the platform SDK level, normalizes them and joins them with
 * underscores. trySync asks isSynced and, when that is false, submits a SyncRequest to the default
 * parameter context factory.
 */
package newhome;

import android.os.Build;
import android.text.TextUtils;

import com.baidu.searchbox.common.security.DeviceInfoManager;

public class ClientInfo {
    public String pubParamValue;
    public String paramValue;
    public String versionValue;
    public String summary;
    public String sdkVersion;
    /**
     * Set by trySync; once true, later trySync calls return false without checking again.
     */
    public boolean synced;

    public ClientInfo() {
        this.initInfo();
    }

    public String getSummary() {
        return this.summary;
    }

    public String getSdkVersion() {
        return this.sdkVersion;
    }

    /**
     * Empty results fall back to "NUL" or, for the version, "0.0". Underscores become hyphens, so
     * the only underscores in the summary are separators. buildSummary has to run last because it
     * reads the fields set above.
     */
    public final void initInfo() {
        DeviceInfoManager deviceInfoManager = DeviceInfoManager.a_4;
        deviceInfoManager.v(AppContextProvider.getAppContext(), "pub_param", "", 304);
        String string = deviceInfoManager.D("pub_param", "").a;
        this.pubParamValue = string;
        if (TextUtils.isEmpty(string)) {
            this.pubParamValue = "NUL";
        } else {
            this.pubParamValue = this.pubParamValue.replace("_", "-");
        }
        String string2 = deviceInfoManager.C("param", "pub_param").a;
        this.paramValue = string2;
        if (TextUtils.isEmpty(string2)) {
            this.paramValue = "NUL";
        } else {
            this.paramValue = this.paramValue.replace("_", "-");
        }
        String string3 = deviceInfoManager.H("param", "pub_param").a;
        this.versionValue = string3;
        if (TextUtils.isEmpty(string3)) {
            this.versionValue = "0.0";
        } else {
            this.versionValue = this.versionValue.replace("_", "-");
        }
        this.sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        this.summary = this.buildSummary();
    }

    public final String buildSummary() {
        // The order is pub, version, SDK, param. For example, pub "a_b" (normalized to "a-b"),
        // version "1.2", SDK 30 and param "x" give "a-b_1.2_30_x".
        return this.pubParamValue + '_' + this.versionValue + '_' + this.sdkVersion + '_' + this.paramValue;
    }

    /**
     * Returns true only when this call found no sync and submitted a request; both an earlier
     * success and a fresh positive check return false.
     */
    public boolean trySync() {
        if (this.synced) {
            return false;
        }
        boolean isSynced = this.isSynced();
        this.synced = isSynced;
        if (!isSynced) {
            ParamContextFactories.getDefault().submit(new SyncRequest(1));
        }
        return !this.synced;
    }

    public final boolean isSynced() {
        return DeviceInfoManager.a_4.v(AppContextProvider.getAppContext(), "pub_param", "", 304).isSync(304);
    }
}
