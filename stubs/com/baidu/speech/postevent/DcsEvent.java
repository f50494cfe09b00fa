// Stand-in for the speech SDK's queued DCS event (com.baidu.speech.postevent.DcsEvent).
package com.baidu.speech.postevent;

import com.baidu.speech.IEventListener;

import java.io.InputStream;
import java.util.HashMap;

public class DcsEvent {
    public String messageId;
    public HashMap paramsMap;
    public InputStream dataStream;
    public IEventListener listener;

    public void setParam(String messageId, HashMap paramsMap, InputStream dataStream, IEventListener listener) {
        this.messageId = messageId;
        this.paramsMap = paramsMap;
        this.dataStream = dataStream;
        this.listener = listener;
    }
}
