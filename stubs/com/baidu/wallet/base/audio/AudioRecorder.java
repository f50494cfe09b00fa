/*
 * Stand-in for the wallet SDK's audio recorder (a device, not rebuilt): an Observable whose
 * observers get recorded PCM as ByteBuffers and its state changes; only what the light-app's
 * observer reads is here.
 */
package com.baidu.wallet.base.audio;

import java.util.Observable;

public class AudioRecorder extends Observable {
    public enum State {
        START,
        STOP
    }
}
