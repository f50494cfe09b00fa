/*
 * Stand-in for the China Mobile SSO SDK's AuthnHelper (served by no registry): the network and
 * the SIM's operator as the SDK reports them, read from the system. networktype: 0 none,
 * 1 mobile data, 2 Wi-Fi, 3 other; operatortype: 1 China Mobile, 2 China Unicom, 3 China
 * Telecom, 0 other or no SIM.
 */
package com.cmic.sso.sdk.auth;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthnHelper {
    private static volatile AuthnHelper instance;

    public static AuthnHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (AuthnHelper.class) {
                if (instance == null) {
                    instance = new AuthnHelper();
                }
            }
        }
        return instance;
    }

    public JSONObject getNetworkType(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("networktype", String.valueOf(networkType(context)));
            json.put("operatortype", String.valueOf(operatorType(context)));
        } catch (JSONException ignored) {
            // Both values are plain strings.
        }
        return json;
    }

    private static int networkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager == null ? null : manager.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : manager.getNetworkCapabilities(network);
        if (caps == null) {
            return 0;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return 1;
        }
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? 2 : 3;
    }

    /** From the SIM's MCC+MNC (460 is China). */
    private static int operatorType(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony == null ? null : telephony.getSimOperator();
        if (operator == null) {
            return 0;
        }
        switch (operator) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return 1;
            case "46001": case "46006": case "46009":
                return 2;
            case "46003": case "46005": case "46011":
                return 3;
            default:
                return 0;
        }
    }
}
