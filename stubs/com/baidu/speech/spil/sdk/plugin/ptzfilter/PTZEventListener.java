// Stand-in for the speech SDK's PTZEventListener (com.baidu.speech.spil.sdk.plugin.ptzfilter).
package com.baidu.speech.spil.sdk.plugin.ptzfilter;

public interface PTZEventListener {
}
