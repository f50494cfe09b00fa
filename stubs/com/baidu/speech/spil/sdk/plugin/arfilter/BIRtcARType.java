// Stand-in for the speech SDK's BIRtcARType (com.baidu.speech.spil.sdk.plugin.arfilter).
package com.baidu.speech.spil.sdk.plugin.arfilter;

public class BIRtcARType {
}
