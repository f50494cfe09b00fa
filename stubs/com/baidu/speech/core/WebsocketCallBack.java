// Stand-in for the speech SDK's WebSocket callback into the native core
// (com.baidu.speech.core.WebsocketCallBack). No native core is linked in this build (see
// BDSSDKLoader), so the events it would receive are only logged.
package com.baidu.speech.core;

import com.baidu.speech.utils.LogUtil;

public class WebsocketCallBack {
    public static void wsCallback(long nativeObject, int event, BDSHTTPResponse response) {
        LogUtil.d("WebsocketCallBack", "event " + event + " for core " + nativeObject
                + (response == null ? "" : ", status " + response.m_http_status));
    }
}
