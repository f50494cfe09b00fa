// Stand-in for the speech SDK's PrismStaticInfo (com.baidu.speech.spil.sdk.prism.bean).
package com.baidu.speech.spil.sdk.prism.bean;

public class PrismStaticInfo {
}
