// Stand-in for the speech SDK's WebSocket heartbeat (com.baidu.speech.net.LongSpeechHeartBeat): once
// started, hands the ping payload to its PingControl at the set interval until destroyed.
package com.baidu.speech.net;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class LongSpeechHeartBeat {
    public interface PingControl {
        void ping(byte[] bytes);

        void pong();
    }

    private int intervalMs = 1000;
    private byte[] ping = new byte[0];
    private PingControl control;
    private ScheduledExecutorService timer;

    public void setConnectTimeout(int intervalMs) {
        this.intervalMs = intervalMs;
    }

    public void setPing(byte[] ping) {
        this.ping = ping;
    }

    public void setNativePingControl(PingControl control) {
        this.control = control;
    }

    public synchronized void init() {
        if (timer != null || control == null) {
            return;
        }
        timer = Executors.newSingleThreadScheduledExecutor();
        timer.scheduleWithFixedDelay(() -> control.ping(ping), intervalMs, intervalMs, TimeUnit.MILLISECONDS);
    }

    public synchronized void destroyHeartBeat() {
        if (timer != null) {
            timer.shutdownNow();
            timer = null;
        }
    }
}
