// Stand-in for the speech SDK's NetworkMonitorAutoDetect (com.baidu.speech.spil.sdk.prism.utils).
package com.baidu.speech.spil.sdk.prism.utils;

public class NetworkMonitorAutoDetect {
}
