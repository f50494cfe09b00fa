// Stand-in for the speech SDK's event manager factory (com.baidu.speech.EventManagerFactory): "mic" and
// "dcs" get the in-tree managers, the recognition, wake-up and slot-upload engines get EventManagerAsr.
package com.baidu.speech;

import android.content.Context;

import com.baidu.speech.asr.EventManagerAsr;
import com.baidu.speech.asr.EventManagerDcs;
import com.baidu.speech.asr.EventManagerMic;

public class EventManagerFactory {
    public static EventManager create(Context context, String name) {
        if ("mic".equals(name)) {
            return new EventManagerMic(context);
        }
        if ("dcs".equals(name)) {
            return new EventManagerDcs(context);
        }
        return new EventManagerAsr(context, name);
    }
}
