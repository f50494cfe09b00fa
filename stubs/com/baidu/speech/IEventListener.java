// Stand-in for the speech SDK's event callback (com.baidu.speech.IEventListener).
package com.baidu.speech;

public interface IEventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
