/*
 * Holds one process-wide flag, reached through the single INSTANCE, that records whether setup has
 * run; it starts false and changes only through setInit.
 */
package cn.evterel.app.shared;

import androidx.compose.runtime.internal.StabilityInferred;

import org.koin.core.annotation.KoinApplication;

@KoinApplication(modules = {})
@StabilityInferred(parameters = 0)
public final class KoinApp {
    public static final KoinApp INSTANCE = new KoinApp();
    private static boolean isInit;

    public static final int $stable = 8;

    private KoinApp() {
    }

    public final boolean isInit() {
        return isInit;
    }

    public final void setInit(boolean isInit) {
        KoinApp.isInit = isInit;
    }
}
