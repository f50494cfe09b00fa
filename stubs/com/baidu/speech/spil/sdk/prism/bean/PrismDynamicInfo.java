// Stand-in for the speech SDK's PrismDynamicInfo (com.baidu.speech.spil.sdk.prism.bean).
package com.baidu.speech.spil.sdk.prism.bean;

public class PrismDynamicInfo {
}
