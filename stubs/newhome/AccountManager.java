// Stand-in for the one-key login SDK's settings store (the SDK's server config that fills it is not
// here): the switches, counters and saved values in the SDK's "sso_settings" preferences. Nothing
// writes a switch, so device info, uploads and the SDK itself stay off.
package newhome;

import android.content.Context;
import android.content.SharedPreferences;

public final class AccountManager {
    private static volatile AccountManager instance;
    private final SharedPreferences prefs;

    private AccountManager(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("sso_settings", Context.MODE_PRIVATE);
    }

    public static AccountManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager(context);
                }
            }
        }
        return instance;
    }

    public boolean isEnabled() {
        return prefs.getBoolean("enabled", false);
    }

    public boolean isDeviceInfoEnabled() {
        return prefs.getBoolean("device_info_enabled", false);
    }

    public boolean isUploadEnabled() {
        return prefs.getBoolean("upload_enabled", false);
    }

    public String getReportValue() {
        return prefs.getString("report_value", "");
    }

    public String getManufacturerCode() {
        return prefs.getString("manufacturer_code", "");
    }

    public void setManufacturerCode(String code) {
        prefs.edit().putString("manufacturer_code", code).apply();
    }

    public long getLastUploadTime() {
        return prefs.getLong("last_upload_time", 0L);
    }

    public void setLastUploadTime(long time) {
        prefs.edit().putLong("last_upload_time", time).apply();
    }

    /** In units of LoginSdkEnvironment.INTERVAL_UNIT_MS. */
    public long getUploadInterval() {
        return prefs.getLong("upload_interval", 0L);
    }

    public String getFlowTag() {
        return prefs.getString("flow_tag", "");
    }

    public void setFlowTag(String tag) {
        prefs.edit().putString("flow_tag", tag).apply();
    }

    /** Bytes uploaded over mobile data under the current flow tag. */
    public long getCrashFlow() {
        return prefs.getLong("crash_flow", 0L);
    }

    public void setCrashFlow(long bytes) {
        prefs.edit().putLong("crash_flow", bytes).apply();
    }

    public int getMaxCrashFlowMb() {
        return prefs.getInt("max_crash_flow_mb", 0);
    }
}
