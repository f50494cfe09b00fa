// Stand-in for the Baidu log-system SDK's UI trace switch (no registry serves it): this app keeps
// no activity/fragment trace, so it is off.
package newhome;

public final class UiTraceConfig {
    private UiTraceConfig() {
    }

    public static boolean isTraceEnabled() {
        return false;
    }
}
