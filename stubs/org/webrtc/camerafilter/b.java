/* Stand-in for the vendor RTC stack's camera filter host (org.webrtc.camerafilter.b, obfuscated in
 * the fork; no registry serves the fork): c names the filter class, b sets the listener, a turns
 * the filter on or off. The camera pipeline that would build the filter is the engine's (not
 * rebuilt), so this only keeps the settings.
 */
package org.webrtc.camerafilter;

public final class b {
    private static String filterClassName;
    private static a.a_2 listener;
    private static boolean enabled;

    private b() {
    }

    public static void c(String className) {
        filterClassName = className;
    }

    public static void b(a.a_2 filterListener) {
        listener = filterListener;
    }

    public static void a(boolean enable) {
        enabled = enable;
    }
}
