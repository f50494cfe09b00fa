// Stand-in for the speech SDK's long-connection service (com.baidu.speech.dcs.connection). The DCS
// long-connection server is not rebuilt: the service keeps its listeners and state, and a connect
// attempt ends disconnected (status 0 = disconnected, 1 = connected; the is* calls answer 1 or 0).
package com.baidu.speech.dcs.connection;

import android.content.Context;

import com.baidu.speech.LcMessageListener;

import java.util.ArrayList;
import java.util.List;

public class DcsLongConnectionService {
    private static final List<LcMessageListener> listeners = new ArrayList<>();
    private static boolean connected;
    private static String host;

    public static synchronized void startLcService(Context context, LcMessageListener listener) {
        startLcService(context, listener, host);
    }

    public static synchronized void startLcService(Context context, LcMessageListener listener, String serviceHost) {
        addConnMessageListener(listener);
        host = serviceHost;
    }

    public static synchronized void addConnMessageListener(LcMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static synchronized void connect(String domain) {
        host = domain;
        connected = false;
    }

    public static synchronized void disConnect(String domain) {
        connected = false;
    }

    public static synchronized int getConnectStatus() {
        return connected ? 1 : 0;
    }

    public static synchronized int isConnected() {
        return connected ? 1 : 0;
    }

    public static synchronized int isDisConnected() {
        return connected ? 0 : 1;
    }

    public static synchronized void onDestroy() {
        listeners.clear();
        connected = false;
    }
}
