/*
 * Stand-in for the in-tree video SDK's network probe (com.baidu.vast.networkping.NetworkPing), asked
 * by the native player (through VastView) to check a host: on a background thread the host named in
 * param is resolved and probed (InetAddress.isReachable), and the listener gets the host and a
 * small JSON result {"app_id","cmd","reachable","ip","rtt_ms"} or {"app_id","cmd","error"}.
 */
package com.baidu.vast.networkping;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;

public class NetworkPing {
    private static final int TIMEOUT_MS = 3000;

    public interface IPingListener {
        void onPingResult(String host, String result);
    }

    public NetworkPing(Context context) {
    }

    public void pingHostName(int appId, int cmd, String param, IPingListener listener) {
        Thread thread = new Thread(() -> {
            String host = param == null ? "" : param.trim();
            JSONObject result = new JSONObject();
            try {
                result.put("app_id", appId);
                result.put("cmd", cmd);
                try {
                    long start = System.nanoTime();
                    InetAddress address = InetAddress.getByName(host);
                    boolean reachable = address.isReachable(TIMEOUT_MS);
                    result.put("reachable", reachable);
                    result.put("ip", address.getHostAddress());
                    result.put("rtt_ms", (System.nanoTime() - start) / 1_000_000L);
                } catch (IOException | SecurityException e) {
                    result.put("error", String.valueOf(e.getMessage()));
                }
            } catch (JSONException e) {
                // put() only fails on non-finite numbers, which are never written here.
            }
            if (listener != null) {
                listener.onPingResult(host, result.toString());
            }
        }, "vast-network-ping");
        thread.setDaemon(true);
        thread.start();
    }
}
