// Stand-in for the speech SDK's PrismDeviceUtils (com.baidu.speech.spil.sdk.prism.utils).
package com.baidu.speech.spil.sdk.prism.utils;

public class PrismDeviceUtils {
}
