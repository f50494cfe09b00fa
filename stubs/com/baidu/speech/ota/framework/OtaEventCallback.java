// Stand-in for the speech SDK's model-update callback type (com.baidu.speech.ota.framework): passed
// through only.
package com.baidu.speech.ota.framework;

public interface OtaEventCallback {
}
