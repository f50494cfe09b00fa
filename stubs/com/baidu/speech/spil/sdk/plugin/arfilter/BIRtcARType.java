/* Stand-in for the RTC SDK's AR case type (no registry serves the SDK): the plug-in takes it and
 * reads no value of it.
 */
package com.baidu.speech.spil.sdk.plugin.arfilter;

public enum BIRtcARType {
}
