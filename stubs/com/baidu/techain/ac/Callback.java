// Stand-in for the push/security SDK's (techain) result callback.
package com.baidu.techain.ac;

/** Receives an asynchronous result of {@link TH#tinvoke(int, String, Callback)}. */
public class Callback {
    public Object onEnd(Object... results) {
        return null;
    }

    public Object onError(Object... errors) {
        return null;
    }
}
