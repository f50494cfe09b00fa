/*
 * Keeps one process-wide VipRefreshProvider in a static field that is read and replaced through
 * the INSTANCE accessors; it starts null.
 */
package newhome;

public final class GlobalStateHolder {
    public static final GlobalStateHolder INSTANCE = new GlobalStateHolder();
    public static VipRefreshProvider service;
    public static final int STABILITY_BITS = 8;

    public final VipRefreshProvider getService() {
        return service;
    }

    public final void setService(VipRefreshProvider value) {
        service = value;
    }
}
