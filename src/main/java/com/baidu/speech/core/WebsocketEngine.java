/*
 * Opens the WebSocket for a speech session over Turbonet (netType 2) or OkHttp (netType 4) and
 * returns the socket as an Object, or null for any other type or when Turbonet cannot start.
 * Callers set the native handle and the running state through setNativeObject and renewStatus
 * first, because start copies both into the new listener it builds. Each start replaces the stored
 * listener, so close reaches only the latest one, and close picks the listener from
 * ConfigUtil.getNetType() rather than from the type passed to start.
 */
package com.baidu.speech.core;

import com.baidu.speech.net.Ipv4DefaultDns;
import com.baidu.speech.net.QuicEngine;
import com.baidu.speech.utils.ConfigUtil;
import com.baidu.speech.utils.LogUtil;
import com.baidu.turbonet.net.TurbonetEngine;
import com.baidu.turbonet.net.WebSocket;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class WebsocketEngine {

    private static String TAG = WebsocketEngine.class.getName();

    /**
     * Lazily created shared instance returned by getWebsocketEngineInstall.
     */
    private static WebsocketEngine websocketEngineInstall;
    private String asrSn;
    private boolean asrRuning;
    private long mNativeObject = 0;
    private OkWebSocketListener okWebsocketlistener;
    private TurbonetWebSocketListener socketListener;
    private final ExecutorService turbonetExecutor = Executors.newSingleThreadExecutor();

    public static WebsocketEngine getWebsocketEngineInstall() {
        if (websocketEngineInstall == null) {
            websocketEngineInstall = new WebsocketEngine();
        }
        return websocketEngineInstall;
    }

    /**
     * Stops the current listener's heartbeat and clears its handle; any other net type is ignored.
     */
    public void close() {
        if (ConfigUtil.getNetType() ==2) {
            socketListener.closeConnected();
        }else if(ConfigUtil.getNetType() ==4){
            okWebsocketlistener.closeConnected();
        }
    }

    public void renewStatus(boolean isRuning, String sn) {
        this.asrRuning = isRuning;
        this.asrSn = sn;
    }

    public void setNativeObject(long mNativeObject) {
        this.mNativeObject = mNativeObject;
    }

    /**
     * Returns a Turbonet WebSocket for netType 2, an okhttp3.WebSocket for netType 4 and null
     * otherwise, so the caller must know which type it gets.
     */
    public Object start(String url, int netType) {
        LogUtil.d(TAG, "webSocket in start:" + url + ",netType:" + netType);
        if (netType == 2) {
            // Without a Turbonet engine from QuicEngine, or without a URL, no socket is built and
            // null is returned.
            if ( QuicEngine.getInstance().getTurbonetEngine() == null || url == null) {
                return null;
            }
            // Connections share one single-thread executor for their callbacks.
            ExecutorService executorService = turbonetExecutor;
            socketListener = new TurbonetWebSocketListener();
            WebSocket.Builder webSocketBuilder = new WebSocket.Builder(url,
                    socketListener, executorService,
                    (TurbonetEngine) QuicEngine.getInstance().getTurbonetEngine());
            webSocketBuilder.setSubProtocols(QuicEngine.protocol);
            webSocketBuilder.setHandshakeTimeout(5000);
            final WebSocket webSocket = webSocketBuilder.build();
            // The handle and running state go to the listener after build(), so the listener holds
            // them once start returns.
            socketListener.getmNativeObject(mNativeObject);
            socketListener.renewStatus(asrRuning, asrSn);
            // Handshake and read timeouts here are 5000 and 6000, in the builder's own units.
            webSocket.setReadTimeout(6000);
            return webSocket;
        }if (netType == 4) {
            // The listener gets the handle and running state before newWebSocket, so it holds them
            // before any event is delivered.
            okWebsocketlistener = new OkWebSocketListener();
            okWebsocketlistener.getmNativeObject(mNativeObject);
            okWebsocketlistener.renewStatus(asrRuning, asrSn);
            Request request = new Request.Builder()
                    .url(url)                    // websocket地址
                    .build();
            // Each call builds its own client, with the Ipv4DefaultDns resolver, 4-second connect,
            // read and write timeouts and a 2-second ping interval.
            OkHttpClient client= new OkHttpClient().newBuilder().dns(new Ipv4DefaultDns()).connectTimeout(4, TimeUnit.SECONDS)
                    .readTimeout(4, TimeUnit.SECONDS)
                    .writeTimeout(4,TimeUnit.SECONDS)
                    .pingInterval(2,TimeUnit.SECONDS).build();
            okhttp3.WebSocket mwebSocket = client.newWebSocket(request, okWebsocketlistener);
            // The dispatcher being shut down belongs to the client built just above, which no
            // other connection uses.
            client.dispatcher().executorService().shutdown();
            return mwebSocket;
        }

        return null;
    }


}
