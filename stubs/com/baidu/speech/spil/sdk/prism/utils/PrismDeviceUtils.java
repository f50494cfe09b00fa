/* Stand-in for the speech SDK's device probe (no registry serves the SDK): reads what PrismAndroid
 * reports from the platform (Build, /sys cpufreq, ActivityManager, the battery broadcast, Wi-Fi).
 * Memory is in MB, CPU frequencies in MHz, the battery temperature in tenths of a degree.
 */
package com.baidu.speech.spil.sdk.prism.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.opengl.GLES20;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class PrismDeviceUtils {
    private static final long MB = 1024L * 1024L;

    private PrismDeviceUtils() {
    }

    public static class PrismMemInfo {
        public long totle;
        public long sysUsed;
        public long appUsed;
    }

    public static String bytesToIp(byte[] address) {
        StringBuilder ip = new StringBuilder();
        for (byte part : address) {
            if (ip.length() > 0) {
                ip.append('.');
            }
            ip.append(part & 0xff);
        }
        return ip.toString();
    }

    public static String getWifiSSID(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ssid = wifi == null || wifi.getConnectionInfo() == null ? null : wifi.getConnectionInfo().getSSID();
        return ssid == null ? "" : ssid.replace("\"", "");
    }

    public static String getSystemType() {
        if (!getHarmonyVersion().isEmpty()) {
            return "HarmonyOS";
        }
        if (!getHyperVersion().isEmpty()) {
            return "HyperOS";
        }
        return "Android";
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getHarmonyVersion() {
        return systemProperty("hw_sc.build.platform.version");
    }

    public static String getHyperVersion() {
        return systemProperty("ro.mi.os.version.name");
    }

    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static int getCpuCoreNum() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static long getTotleMemory(Context context) {
        return systemMemory(context).totalMem / MB;
    }

    public static int[] getCpuFreqMax() {
        return cpuFreq("cpuinfo_max_freq");
    }

    public static int[] getCpuFreqMin() {
        return cpuFreq("cpuinfo_min_freq");
    }

    public static int[] getCpuCurrentFreq() {
        return cpuFreq("scaling_cur_freq");
    }

    public static String getCPUInfo() {
        return Build.HARDWARE;
    }

    /** The GL renderer of the context current on this thread, "" with none. */
    public static String getGPUInfo() {
        String renderer = GLES20.glGetString(GLES20.GL_RENDERER);
        return renderer == null ? "" : renderer;
    }

    public static int getBatteryTemperatureImmediately(Context context) {
        return batteryIntent(context).getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
    }

    public static int getBatteryPercentage(Context context) {
        Intent battery = batteryIntent(context);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        return scale <= 0 ? 0 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / scale;
    }

    public static PrismMemInfo getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo system = systemMemory(context);
        Debug.MemoryInfo app = new Debug.MemoryInfo();
        Debug.getMemoryInfo(app);
        PrismMemInfo info = new PrismMemInfo();
        info.totle = system.totalMem / MB;
        info.sysUsed = (system.totalMem - system.availMem) / MB;
        info.appUsed = app.getTotalPss() / 1024L;
        return info;
    }

    private static ActivityManager.MemoryInfo systemMemory(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }

    private static Intent batteryIntent(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery == null ? new Intent() : battery;
    }

    /** One value a core, kHz in the file, MHz here; 0 where a core has no such file. */
    private static int[] cpuFreq(String name) {
        int[] freq = new int[getCpuCoreNum()];
        for (int i = 0; i < freq.length; i++) {
            try (BufferedReader reader = new BufferedReader(
                    new FileReader("/sys/devices/system/cpu/cpu" + i + "/cpufreq/" + name))) {
                freq[i] = Integer.parseInt(reader.readLine().trim()) / 1000;
            } catch (IOException | RuntimeException e) {
                freq[i] = 0;
            }
        }
        return freq;
    }

    private static String systemProperty(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }
}
