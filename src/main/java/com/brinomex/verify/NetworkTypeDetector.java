/*
 * Classifies the active network as "WiFi", a cellular generation from "2G" to "5G", or "unknown".
 * It uses the ConnectivityManager capabilities first and, for cellular, the TelephonyManager data
 * network type. A missing service, network or capabilities object short-circuits to "unknown".
 */
package com.brinomex.verify;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkTypeDetector {
    public static final NetworkTypeDetector INSTANCE = new NetworkTypeDetector();

    private NetworkTypeDetector() {
    }

    public final String getNetworkType(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object service = context.getSystemService("connectivity");
        ConnectivityManager cm = service instanceof ConnectivityManager ? (ConnectivityManager) service : null;
        if (cm == null) {
            return "unknown";
        }
        Network network = cm.getActiveNetwork();
        if (network == null) {
            return "unknown";
        }
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        if (capabilities == null) {
            return "unknown";
        }
        // Transport 1 is TRANSPORT_WIFI and 0 is TRANSPORT_CELLULAR. Wi-Fi is tested first, so a
        // network reporting both transports counts as WiFi.
        if (capabilities.hasTransport(1)) {
            return "WiFi";
        }
        if (capabilities.hasTransport(0)) {
            return getCellularGeneration(context);
        }
        return "unknown";
    }

    private String getCellularGeneration(Context context) {
        Object service = context.getSystemService("phone");
        TelephonyManager telephonyManager = service instanceof TelephonyManager ? (TelephonyManager) service : null;
        if (telephonyManager == null) {
            return "unknown";
        }
        try {
            // getDataNetworkType can throw SecurityException when the phone-state permission is
            // missing; the catch below handles it.
            switch (telephonyManager.getDataNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_GPRS /* 1 */:
                case TelephonyManager.NETWORK_TYPE_EDGE /* 2 */:
                case TelephonyManager.NETWORK_TYPE_CDMA /* 4 */:
                case TelephonyManager.NETWORK_TYPE_1xRTT /* 7 */:
                    return "2G";
                case TelephonyManager.NETWORK_TYPE_UMTS /* 3 */:
                case TelephonyManager.NETWORK_TYPE_EVDO_0 /* 5 */:
                case TelephonyManager.NETWORK_TYPE_EVDO_A /* 6 */:
                case TelephonyManager.NETWORK_TYPE_HSDPA /* 8 */:
                case TelephonyManager.NETWORK_TYPE_HSUPA /* 9 */:
                case TelephonyManager.NETWORK_TYPE_HSPA /* 10 */:
                case TelephonyManager.NETWORK_TYPE_EVDO_B /* 12 */:
                case TelephonyManager.NETWORK_TYPE_EHRPD /* 14 */:
                case TelephonyManager.NETWORK_TYPE_HSPAP /* 15 */:
                    return "3G";
                case TelephonyManager.NETWORK_TYPE_LTE /* 13 */:
                    return "4G";
                case TelephonyManager.NETWORK_TYPE_NR /* 20 */:
                    return "5G";
                // Codes not listed, including NETWORK_TYPE_UNKNOWN (0), map to "unknown".
                default:
                    return "unknown";
            }
        } catch (SecurityException error) {
            MtLog.debug("MTNetworkContext", "read cellular subtype failed because permission is missing: " + error.getMessage());
        } catch (Exception error) {
            MtLog.debug("MTNetworkContext", "read cellular subtype failed: " + error.getMessage());
        }
        return "unknown";
    }
}
