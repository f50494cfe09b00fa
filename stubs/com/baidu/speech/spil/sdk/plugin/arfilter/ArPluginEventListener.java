/* Stand-in for the RTC SDK's AR plug-in listener (no registry serves the SDK): the plug-in takes
 * it and calls nothing on it.
 */
package com.baidu.speech.spil.sdk.plugin.arfilter;

public interface ArPluginEventListener {
}
