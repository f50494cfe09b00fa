// Stand-in for the Xiaohongshu share SDK's injected switches.
package com.xingin.xhssharesdk;

public final class XhsSdkInject {
    private static volatile boolean debugTracker;

    private XhsSdkInject() {
    }

    /** Whether the SDK's tracker lines are logged; off unless turned on. */
    public static boolean isDebugTracker() {
        return debugTracker;
    }
}
