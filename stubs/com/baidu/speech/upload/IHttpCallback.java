// Stand-in for the speech SDK's upload callback (com.baidu.speech.upload.IHttpCallback).
package com.baidu.speech.upload;

public interface IHttpCallback {
    void onHttpCallback(int type, int code, String message);
}
