// Stand-in for the speech SDK's BIRtcArPluginAdaptor (com.baidu.speech.spil.sdk.plugin.arfilter).
package com.baidu.speech.spil.sdk.plugin.arfilter;

public interface BIRtcArPluginAdaptor {
}
