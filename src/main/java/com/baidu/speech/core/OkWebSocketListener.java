/*
 * Receives OkHttp WebSocket events for one speech session and turns each into a
 * WebsocketCallBack.wsCallback call that carries the native handle, an event code and a
 * BDSHTTPResponse. The running flag and the handle must be set, through renewStatus and
 * getmNativeObject, before events arrive: while the flag is false, onOpen, onMessage and onClosed
 * only cancel the socket. onOpen starts a LongSpeechHeartBeat that calls ping with an 8-byte
 * type-9 frame, and a type-244 reply in onMessage resets the miss counter through pong. After each
 * terminal callback the handle is zeroed, so later callbacks carry 0.
 */
package com.baidu.speech.core;

import com.baidu.speech.net.LongSpeechHeartBeat;
import com.baidu.speech.utils.LogUtil;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class OkWebSocketListener extends WebSocketListener implements LongSpeechHeartBeat.PingControl{
    private static final String TAG = OkWebSocketListener.class.getName();
    /**
     * ping fails once the miss counter is above this value, so with no pong the seventh
     * consecutive ping is the first to report a timeout.
     */
    private static final int PING_TIMEOUT_MAX_COUNT = 5;

    private int pingConnectTimeout = 0;
    private long pingStartTime = 0;
    /**
     * Starts true and is cleared by a type-255 frame or by the first 1005 close; onClosed uses it
     * to choose between codes 14 and 13.
     */
    private boolean wsIsErrorClose = true;
    private boolean wsIsRuning = false;
    private LongSpeechHeartBeat wsHeartBeat = null;
    private String curSn;
    private WebSocket mWebSocket;
    /**
     * Handle passed back on every wsCallback; it is set by getmNativeObject and zeroed after
     * terminal events and in closeConnected.
     */
    private long mNativeObject = 0;

    private void socketConnect() {
        LogUtil.i(TAG, "socket Connect SpeechBeat");
        pingConnectTimeout = 0;
        // An empty payload of type 9 gives the header-only frame 04 00 00 00 03 00 00 09, which
        // the heartbeat sends as its ping.
        WSAudioData data = new WSAudioData(9, new byte[0], true);
        // An existing heartbeat is reused but is still reconfigured and re-initialised for this
        // connection.
        if (null == wsHeartBeat) {
            wsHeartBeat = new LongSpeechHeartBeat();
        }
        wsHeartBeat.setConnectTimeout(1000);
        wsHeartBeat.setPing(data.mData);
        wsHeartBeat.setNativePingControl(this);
        wsHeartBeat.init();
    }

    /**
     * Clears the handle so any later callback carries 0, then destroys the heartbeat and drops it
     * so the next onOpen builds a fresh one.
     */
    public void closeConnected() {
        mNativeObject = 0;
            if (null != wsHeartBeat) {
                wsHeartBeat.destroyHeartBeat();
                wsHeartBeat = null;
            }
    }

    public void getmNativeObject(long mNativeObject){
        this.mNativeObject = mNativeObject;
    }
    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        LogUtil.i(TAG,"webSocket onClosed code:" + code + ", reason:" + reason
                + ", sn:" + this.curSn);
        if (wsIsRuning) {
            BDSHTTPResponse resp_data = new BDSHTTPResponse();
            resp_data.m_http_status = 2100;
            resp_data.m_response_data = null;
            resp_data.m_request_status = 0;
            // Code 12 is used for every close except 1005 (closed without a status code), which
            // becomes 14 the first time while wsIsErrorClose is still set, and 13 after that.
            int msg = 12;
            if (code == 1005) {
                LogUtil.d(TAG, "webSocket isErrorClose:" + wsIsErrorClose);
                if (wsIsErrorClose) {
                    wsIsErrorClose = false;
                    msg = 14;
                } else {
                    msg = 13;
                }
            }
            WebsocketCallBack.wsCallback(mNativeObject, msg, resp_data);
            mNativeObject = 0;
            // Stops the heartbeat so it no longer calls ping on a closed socket.
            closeConnected();
        }else {
            // The session is not running, so nothing is reported and the socket is only cancelled.
            if (webSocket != null) {
                webSocket.cancel();
            }
        }
    }
    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
        LogUtil.i(TAG,"closing " + code + ": " + reason);
    }
    @Override
    public void onFailure(WebSocket ws, Throwable t, Response response) {
        LogUtil.e(TAG, t, "webSocket onFailure, sn:" + this.curSn);
        try {
            BDSHTTPResponse resp_data = new BDSHTTPResponse();
            resp_data.m_http_status = 2005;
            resp_data.m_response_data = null;
            resp_data.m_request_status = 0;
            // Sent whatever the running flag is, with status 2005 and code 12; the catch only logs
            // an exception that the callback throws.
            WebsocketCallBack.wsCallback(mNativeObject, 12, resp_data);
            mNativeObject = 0;
        } catch (Exception e) {
            LogUtil.d(TAG, "e: " + e.toString());
        }
    }
    @Override
    public void onMessage(WebSocket ws, ByteString bytes) {
        // Offset 7 holds the type tag in the header that WSAudioData builds.
        int dataType = bytes.getByte(7) & 0xFF;
        LogUtil.i(TAG, "WebSocket readDownData " + " url: dataType " + dataType);
        if (wsIsRuning) {
            BDSHTTPResponse resp_data = new BDSHTTPResponse();
            if (dataType == 255) {
                wsIsErrorClose = false;
            }
            if (bytes.size() > 0) {
                // A type-244 frame answers the heartbeat, and pong resets the miss counter; the
                // frame is still forwarded below like any other.
                if (dataType == 244) {
                    pong();
                }
                LogUtil.d(TAG, "readDownData  dataType : " + dataType + ",url=" + this.curSn);
            }else {
                LogUtil.d(TAG, "readDownData  bsd.m_response_data null");
            }
            LogUtil.d(TAG, "readData dataType : " + dataType);
            resp_data.m_http_status = 200;
            // The whole frame, with its 8-byte header, goes to native code under code 21.
            resp_data.m_response_data = bytes.toByteArray();
            resp_data.m_request_status = 0;
            WebsocketCallBack.wsCallback(mNativeObject, 21, resp_data);
        } else{
            if (ws != null) {
                ws.cancel();
            }
        }
    }
    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        LogUtil.d(TAG, "webSocket onOpen sn:" + this.curSn + ", running: " + wsIsRuning);
        if (wsIsRuning) {
            // The heartbeat starts only for a running session, and the socket is kept so ping has
            // something to send on; code 10 reports the open connection.
            socketConnect();
            mWebSocket = webSocket;
            WebsocketCallBack.wsCallback(mNativeObject, 10,  null);
        } else{
            if (webSocket != null) {
                webSocket.cancel();
            }
        }
    }
    @Override
    public synchronized void ping(byte[] bytes) {
        if (null != mWebSocket) {
            mWebSocket.send(ByteString.of(bytes));
        }
        // Trace: the counter goes 0 to 6 over six unanswered pings; the seventh sees 6 > 5 and
        // reports code 12 with status 2000 and request status 2.
        if (pingConnectTimeout > PING_TIMEOUT_MAX_COUNT) {
            Thread.currentThread().setName("sdk_maker_ws");
            BDSHTTPResponse resp_data = new BDSHTTPResponse();
            resp_data.m_request_status = 2;
            resp_data.m_http_status = 2000;
            WebsocketCallBack.wsCallback(mNativeObject, 12, resp_data);
            mNativeObject = 0;
        } else {
            // The counter only grows while under the limit, so it stays at 6 and each further
            // unanswered ping reports again.
            pingConnectTimeout++;
        }
        pingStartTime = System.currentTimeMillis();
    }
    @Override
    public synchronized void pong() {
        LogUtil.d(TAG, "webSocket to pong, pingConnectTimeout=" + pingConnectTimeout
                + ",sn=" + this.curSn);
        pingConnectTimeout = 0;
        LogUtil.d(TAG, "pingtime response : " + (System.currentTimeMillis() - pingStartTime));
    }

    /**
     * WebsocketEngine.start calls this on a new listener before connecting, and the flag decides
     * whether events are reported or the socket is cancelled.
     */
    public void renewStatus(boolean isRuning, String sn) {
        this.wsIsRuning = isRuning;
        this.curSn = sn;
    }
}
