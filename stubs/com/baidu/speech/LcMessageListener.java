// Stand-in for the speech SDK's callback type LcMessageListener (com.baidu.speech): the app passes it through only.
package com.baidu.speech;

public interface LcMessageListener {
}
