// Stand-in for the speech SDK's event manager type (com.baidu.speech.EventManager), implemented by the
// in-tree EventManagerMic and EventManagerDcs and by the EventManagerAsr stand-in.
package com.baidu.speech;

public interface EventManager {
    void registerListener(IEventListener listener);

    void unregisterListener(IEventListener listener);

    void send(String command, String params, byte[] data, int offset, int length);
}
