// Stand-in for the speech SDK's ArPluginEventListener (com.baidu.speech.spil.sdk.plugin.arfilter).
package com.baidu.speech.spil.sdk.plugin.arfilter;

public interface ArPluginEventListener {
}
