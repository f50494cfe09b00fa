/*
 * Receives Turbonet WebSocket events for one speech session and maps each to a
 * WebsocketCallBack.wsCallback call that carries the native handle, an event code and a
 * BDSHTTPResponse. WebsocketEngine.start creates the listener, hands it the handle and running
 * state, and its callbacks run on the engine's single-thread executor. onOpen starts a
 * LongSpeechHeartBeat that drives ping with a type-9 frame; a type-244 frame in onMessage calls
 * pong to reset the miss counter. Unlike the OkHttp listener, onError reports only for running
 * sessions and records the error message, onMessage treats frames of 7 bytes or fewer as an error,
 * and onClosed leaves the heartbeat running.
 */
package com.baidu.speech.core;

import android.util.Log;

import com.baidu.speech.net.LongSpeechHeartBeat;
import com.baidu.speech.utils.LogUtil;
import com.baidu.speech.utils.analysis.AnalysisInterceptor;
import com.baidu.turbonet.net.WebSocket;

import java.io.UnsupportedEncodingException;

public class TurbonetWebSocketListener extends WebSocket.Callback implements LongSpeechHeartBeat.PingControl {
    private static final String TAG = TurbonetWebSocketListener.class.getName();
    private LongSpeechHeartBeat wsHeartBeat = null;
    private int pingConnectTimeout = 0;
    private long pingStartTime = 0;
    private boolean wsIsErrorClose = true;
    private boolean wsIsRuning = false;
    private String curSn;
    /**
     * ping reports a timeout once the miss counter is above this value, so with no pong the
     * seventh consecutive ping is the first to fail.
     */
    private static final int PING_TIMEOUT_MAX_COUNT = 5;
    private WebSocket mWebSocket;
    /**
     * Handle returned on each wsCallback; it is zeroed after terminal events so later callbacks
     * carry 0.
     */
    private long mNativeObject = 0;
    private void socketConnect() {
        LogUtil.i(TAG, "socket Connect SpeechBeat");
        pingConnectTimeout = 0;
        // An empty type-9 payload gives the 8-byte frame 04 00 00 00 03 00 00 09 that the
        // heartbeat sends as its ping.
        WSAudioData data = new WSAudioData(9, new byte[0], true);
        if (null == wsHeartBeat) {
            wsHeartBeat = new LongSpeechHeartBeat();
        }
        wsHeartBeat.setConnectTimeout(1000);
        wsHeartBeat.setPing(data.mData);
        wsHeartBeat.setNativePingControl(this);
        wsHeartBeat.init();
    }

    /**
     * Only clears the handle and tears down the heartbeat; the socket itself is left as it is.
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
    public void onClosed(WebSocket webSocket, boolean wasClean, int code, String reason) {
        LogUtil.i(TAG, "webSocket onClosed code:" + code + ", was_clean:" + wasClean + ", reason:" + reason
                + ", sn:" + this.curSn);
        if (wsIsRuning) {
            BDSHTTPResponse resp_data = new BDSHTTPResponse();
            resp_data.m_http_status = 2100;
            resp_data.m_response_data = null;
            resp_data.m_request_status = 0;
            // Code 12 is the default; a 1005 close (no status code) gives 14 while wsIsErrorClose
            // is still true, which also clears it, and 13 after that or after a type-255 frame.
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
            // The heartbeat is not destroyed here, so it keeps calling ping until closeConnected
            // runs.
            mNativeObject = 0;
        }else {
            if (webSocket != null) {
                webSocket.cancel();
            }
        }
    }

    @Override
    public void onError(WebSocket webSocket, String errorMessage) {
        // Errors on a session that is no longer running are dropped without a callback.
        if(wsIsRuning){
            LogUtil.d(TAG, "webSocket onError:" + errorMessage +
                    ",sn:" + this.curSn);
            BDSHTTPResponse resp_data = new BDSHTTPResponse();
            resp_data.m_http_status = 2005;
            resp_data.m_response_data = null;
            resp_data.m_request_status = 0;
            WebsocketCallBack.wsCallback(mNativeObject, 12, resp_data);
            mNativeObject = 0;
            // The Turbonet error text is also passed to the analysis interceptor.
            AnalysisInterceptor.getInstance().setTurbonetError(errorMessage);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, byte[] data) {
        // the type byte sits at offset 7 of the LTV header
        int dataType = data.length > 7 ? data[7] & 0xFF : -1;
        LogUtil.d(TAG, "readDownData  sn:" + this.curSn + ",dataType " + dataType + ",wsIsRuning:"
                + wsIsRuning);
        if (wsIsRuning) {
            BDSHTTPResponse resp_data = new BDSHTTPResponse();
            // At least 8 bytes are needed to reach the type tag at offset 7; shorter frames take
            // the error branch below.
            if (data.length > 7) {
                if (dataType == 255) {
                    wsIsErrorClose = false;
                }
                if (dataType == 244) {
                    pong();
                }
                try {
                    // Decoding is only for the log line; the raw bytes are forwarded unchanged.
                    String wsString = new String(data, "UTF-8");
                    LogUtil.d(TAG, "readDownData  dataType : " + dataType + "data.length:" + data.length +
                            ",wsString:" + wsString);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                resp_data.m_http_status = 200;
                // Unlike the OkHttp listener, the received array is passed on as it is, without a
                // copy.
                resp_data.m_response_data = data;
                resp_data.m_request_status = 0;
                WebsocketCallBack.wsCallback(mNativeObject, 21, resp_data);
            } else {
                // A frame too short to carry an LTV header ends the session with code 12 and
                // status 2100, and the handle is cleared.
                LogUtil.e(TAG, "onMessage : not ltv");
                resp_data.m_http_status = 2100;
                resp_data.m_response_data = null;
                resp_data.m_request_status = 0;
                WebsocketCallBack.wsCallback(mNativeObject, 12, resp_data);
                mNativeObject = 0;
            }
        } else{
            LogUtil.d(TAG, "WebSocket readDownData error");
            if(webSocket != null){
                webSocket.cancel();
            }
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, String selectedProtocol, String extension) {
        LogUtil.d(TAG, "webSocket onOpen sn:" + this.curSn + ",wsIsRuning:" + wsIsRuning);
        if (wsIsRuning) {
            // The heartbeat starts only for running sessions, and the stored socket gives ping
            // something to send on; code 10 reports the open connection.
            socketConnect();
            mWebSocket=webSocket;
            WebsocketCallBack.wsCallback(mNativeObject, 10,  null);
        }else{
            if (webSocket!=null){
                webSocket.cancel();
            }
        }
    }

    @Override
    public void ping(byte[] data) {
        LogUtil.d(TAG, "webSocket to ping, pingConnectTimeout=" + pingConnectTimeout
                + ",sn=" + this.curSn);
        if(null!=mWebSocket){
            mWebSocket.sendByteArray(data);
        }
        // Trace: six unanswered pings raise the counter from 0 to 6, and the seventh finds 6 > 5;
        // the counter then stops growing, so each later ping hits this branch again.
        if (pingConnectTimeout > PING_TIMEOUT_MAX_COUNT) {
            LogUtil.d(TAG, "webSocket to ping " + " over PING_TIMEOUT_MAX_COUNT");
            // A timeout is reported only while the session is running; otherwise the excess pings
            // are silent.
            if (wsIsRuning) {
                Thread.currentThread().setName("sdk_maker_ws");
                BDSHTTPResponse resp_data = new BDSHTTPResponse();
                resp_data.m_request_status = 2;
                resp_data.m_http_status = 2000;
                WebsocketCallBack.wsCallback(mNativeObject, 12, resp_data);
                mNativeObject = 0;
            }
        } else {
            pingConnectTimeout++;
        }
        // The start time is recorded only when debug logging is on, which is the only case in
        // which pong reads it.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            pingStartTime = System.currentTimeMillis();
        }
    }

    @Override
    public void pong() {
        LogUtil.d(TAG, "webSocket to pong, pingConnectTimeout=" + pingConnectTimeout
                + ",sn=" + this.curSn);
        pingConnectTimeout = 0;
        // Elapsed time since the last ping is logged only under the same debug check that set
        // pingStartTime.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            LogUtil.d(TAG, "pingtime response : " + (System.currentTimeMillis() - pingStartTime));
        }
    }

    /**
     * Must be set before events arrive, since onOpen and onMessage cancel the socket while the
     * flag is false.
     */
    public void renewStatus(boolean isRuning, String sn) {
        this.wsIsRuning = isRuning;
        this.curSn = sn;
    }
}
