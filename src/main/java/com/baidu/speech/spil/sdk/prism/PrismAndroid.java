/*
 * Java side of a native component: it gathers device and network facts for native code reached
 * through mNativePtr. init starts a network monitor whose connect callback builds a
 * PrismNetworkInfo and pushes it through the native prismUpdateNetworkInfo. deinit first zeroes
 * the pointer under this object's monitor, so a late callback skips the native call, and then
 * destroys the monitor. updateStaticInfo and update build bean snapshots from PrismDeviceUtils and
 * return null on any exception instead of throwing. init must run before either, because mContext
 * is set there.
 */
package com.baidu.speech.spil.sdk.prism;

import android.content.Context;

import com.baidu.speech.spil.sdk.prism.bean.PrismDynamicInfo;
import com.baidu.speech.spil.sdk.prism.bean.PrismNetworkInfo;
import com.baidu.speech.spil.sdk.prism.bean.PrismStaticInfo;
import com.baidu.speech.spil.sdk.prism.utils.NetworkMonitorAutoDetect;
import com.baidu.speech.spil.sdk.prism.utils.PrismDeviceUtils;

import org.webrtc.Logging;

public class PrismAndroid {
    private static String TAG = "prism.PrismAndroid";
    private NetworkMonitorAutoDetect mNetworkDetect;
    /**
     * Native handle; 0 means detached. Network info is pushed only while it is non-zero, and it is
     * read and written under this object's monitor.
     */
    private long mNativePtr;
    private Context mContext;

    public PrismAndroid(long nativePtr) {
        mNativePtr = nativePtr;
    }

    public void init(Context context) {
        try {
            mContext = context;
            Logging.f(TAG, "[prism] prism_java init mContext=" + mContext);

            // 启动网络监控
            mNetworkDetect = new NetworkMonitorAutoDetect(new NetworkMonitorAutoDetect.Observer() {
                @Override
                public void onConnectionTypeChanged(NetworkMonitorAutoDetect.ConnectionType connectionType) {
                    Logging.f(TAG, "[prism] network onConnectionTypeChanged " + getConnectionTypeStr(connectionType));
                }

                @Override
                public void onNetworkConnect(NetworkMonitorAutoDetect.NetworkInformation networkInfo) {
                    String ip = "";
                    // Takes the first address of at most 4 bytes, which is an IPv4 address;
                    // 16-byte IPv6 addresses are skipped. ip stays "" if none is found.
                    for(NetworkMonitorAutoDetect.IPAddress ipaddr : networkInfo.ipAddresses) {
                        if(ipaddr.address.length <= 4) {
                            ip = PrismDeviceUtils.bytesToIp(ipaddr.address);
                            break;
                        }
                    }
                    String ssid = "";
                    NetworkMonitorAutoDetect.ConnectionType type = networkInfo.type;
                    // The SSID is looked up only for Wi-Fi; every other type sends an empty
                    // ap_desc.
                    if(type == NetworkMonitorAutoDetect.ConnectionType.CONNECTION_WIFI) {
                        ssid = PrismDeviceUtils.getWifiSSID(mContext);
                    }

                    PrismNetworkInfo pni = new PrismNetworkInfo();
                    pni.local_ip = ip;
                    pni.ap_desc = ssid;
                    pni.net_type = getConnectionTypeStr(type);
                    pni.net_desc = networkInfo.name;

                    // Uses the same monitor as deinit, so the pointer cannot be zeroed between the
                    // check and the native call.
                    synchronized (PrismAndroid.this) {
                        if(mNativePtr != 0) {
                            prismUpdateNetworkInfo(mNativePtr, pni);
                        }
                    }
                }
                @Override
                public void onNetworkDisconnect(long networkHandle) {
                    Logging.f(TAG, "[prism] network onNetworkDisconnect ");
                }
            }, mContext);
            mNetworkDetect.getCurrentNetworkState();

        } catch (Exception e) {
            // Failures are only logged. mNetworkDetect may then stay null, which deinit allows
            // for.
            Logging.d(TAG, "[prism] init error", e);
        }
    }

    /**
     * Maps each known connection type to a display label; a null value or any type not listed
     * falls through to the final "unknown".
     */
    private static String getConnectionTypeStr(NetworkMonitorAutoDetect.ConnectionType connectionType) {
        if (connectionType == NetworkMonitorAutoDetect.ConnectionType.CONNECTION_WIFI) {
            return "Wi-Fi";
        } else if (connectionType == NetworkMonitorAutoDetect.ConnectionType.CONNECTION_2G) {
            return "2G";
        } else if (connectionType == NetworkMonitorAutoDetect.ConnectionType.CONNECTION_3G) {
            return "3G";
        } else if (connectionType == NetworkMonitorAutoDetect.ConnectionType.CONNECTION_4G) {
            return "4G";
        } else if (connectionType == NetworkMonitorAutoDetect.ConnectionType.CONNECTION_5G) {
            return "5G";
        } else if (connectionType == NetworkMonitorAutoDetect.ConnectionType.CONNECTION_ETHERNET) {
            return "ethernet";
        } else if (connectionType == NetworkMonitorAutoDetect.ConnectionType.CONNECTION_BLUETOOTH) {
            return "bluetooth";
        } else if (connectionType == NetworkMonitorAutoDetect.ConnectionType.CONNECTION_UNKNOWN_CELLULAR) {
            return "unknown_cellular";
        } else if (connectionType == NetworkMonitorAutoDetect.ConnectionType.CONNECTION_VPN) {
            return "vpn";
        } else if (connectionType == NetworkMonitorAutoDetect.ConnectionType.CONNECTION_NONE) {
            return "none";
        } else if (connectionType == NetworkMonitorAutoDetect.ConnectionType.CONNECTION_UNKNOWN) {
            return "unkonwn";
        } else {
            return "unknown";
        }
    }

    public void deinit() {
        try {
            Logging.f(TAG, "[prism] prism_java deinit");
            synchronized (this) {
                // Zeroed before the monitor is destroyed, so callbacks arriving during teardown
                // skip the native call.
                mNativePtr = 0;
            }

            if(mNetworkDetect != null) {
                mNetworkDetect.destroy();
            }
        } catch (Exception e) {
            Logging.d(TAG, "[prism] deinit error", e);
        }
    }

    /**
     * Returns the text after the last colon, or "main" if there is none. For example,
     * "com.app:remote" gives "remote" and "com.app" gives "main". A null proc throws.
     */
    public static String getProcSuffix(String proc){
        String suffix = "main";
        if (proc.contains(":")) {
            suffix = proc.substring(proc.lastIndexOf(":") + 1);
        }
        return suffix;
    }

    private Context app() {
        return mContext;
    }

    private native void prismUpdateNetworkInfo(long handle, PrismNetworkInfo networkInfo);

    public PrismStaticInfo updateStaticInfo() {
        try {
            PrismStaticInfo staticInfo = new PrismStaticInfo();
            staticInfo.sys_type = PrismDeviceUtils.getSystemType();
            staticInfo.sys_version = PrismDeviceUtils.getSystemVersion();

            // Adds an extra version only for these two system types; sys_version becomes "<system
            // version> HarmonyVer:<harmony version>".
            if (staticInfo.sys_type.equals("HarmonyOS")) {
                staticInfo.sys_version += " HarmonyVer:" + PrismDeviceUtils.getHarmonyVersion();
            } else if (staticInfo.sys_type.equals("HyperOS")) {
                staticInfo.sys_version += " HyperVer:" + PrismDeviceUtils.getHyperVersion();
            }

            staticInfo.dev_info = PrismDeviceUtils.getDeviceInfo();
            staticInfo.cpu_num = PrismDeviceUtils.getCpuCoreNum();
            staticInfo.total_mem = PrismDeviceUtils.getTotleMemory(mContext);

            // Per-core values are averaged and divided by 1000 with three decimals, so averages of
            // 1800 and 2400 give "-1.800GHz~2.400GHz". The raw averages are stored as well.
            // String.format uses the default locale for the decimal separator.
            int[] cpuMaxFreq = PrismDeviceUtils.getCpuFreqMax();
            int[] cpuMinFreq = PrismDeviceUtils.getCpuFreqMin();
            int cpu_max_freq = getArrayAvg(cpuMaxFreq);
            int cpu_min_freq = getArrayAvg(cpuMinFreq);
            String mincpufreq = String.format("%.3f", cpu_min_freq / 1000.0f);
            String maxcpufreq = String.format("%.3f", cpu_max_freq / 1000.0f);
            String cpu_freq = mincpufreq + "GHz~" + maxcpufreq + "GHz";
            staticInfo.cpu_info = PrismDeviceUtils.getCPUInfo() + "-" + cpu_freq;
            staticInfo.cpu_max_freq = cpu_max_freq;
            staticInfo.cpu_min_freq = cpu_min_freq;
            staticInfo.gpu_info = PrismDeviceUtils.getGPUInfo();
            return staticInfo;
        } catch (Exception e) {
            // Any failure gives null, so callers must handle a null static info.
            Logging.d(TAG, "[prism] updateStaticInfo error", e);
        }

        return null;
    }

    /**
     * Integer mean that truncates: {1000, 2001} sums to 3001 and returns 1500. An empty array
     * throws ArithmeticException, a null array throws NullPointerException, and the int sum wraps
     * if the values are very large.
     */
    public int getArrayAvg(int[] arr) {
        int temp = 0;
        for (int i : arr) {
            temp += i;
        }
        return  (temp/arr.length);
    }

    private PrismDynamicInfo capture() {
        // The temperature comes in tenths of a degree, so 365 becomes 36.5f.
        int batteryTemperature = PrismDeviceUtils.getBatteryTemperatureImmediately(app());
        float device_temperature = batteryTemperature / 10.0f;
        int[] cpuCurrentFreq = PrismDeviceUtils.getCpuCurrentFreq();

        int batteryPercentage = PrismDeviceUtils.getBatteryPercentage(mContext);

        PrismDynamicInfo dynamicInfo = new PrismDynamicInfo();
        PrismDeviceUtils.PrismMemInfo memoryInfo = PrismDeviceUtils.getMemoryInfo(mContext);
        // The memory figures are narrowed to int by casts.
        dynamicInfo.sys_mem_usage = (int) memoryInfo.sysUsed;
        dynamicInfo.total_mem = (int) memoryInfo.totle;
        dynamicInfo.app_mem_usage = (int) memoryInfo.appUsed;
        // CPU usage is not measured here; both fields are always 0.
        dynamicInfo.sys_cpu_usage = 0;
        dynamicInfo.app_cpu_usage = 0;
        dynamicInfo.cpu_main_speed = getArrayAvg(cpuCurrentFreq);
        dynamicInfo.device_temperature = device_temperature;
        dynamicInfo.battery_level = batteryPercentage;

        return dynamicInfo;
    }

    public PrismDynamicInfo update() {
        try {
            // Wraps capture so that any exception, including one from getArrayAvg or a null
            // mContext, returns null instead of reaching the caller.
            return capture();
        } catch (Exception e) {
            Logging.d(TAG, "[prism] update exception ", e);
            return null;
        }
    }
}
