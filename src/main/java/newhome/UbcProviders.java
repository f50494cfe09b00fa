package newhome;

import cn.evterel.app.foundation.ubc.UBCContext_Factory;
import cn.evterel.app.foundation.ubc.UBCExternalParamsContext_Factory;

public abstract class UbcProviders {
    public static ExternalParamsContext provideExternalParamsContext() {
        return UBCExternalParamsContext_Factory.get();
    }

    /**
     * Returns a new DefaultUbcTracker on every call, typed as FlagSource.
     */
    public static FlagSource provideUbcTracker() {
        return new DefaultUbcTracker();
    }

    public static UbcContext provideUbcContext() {
        return UBCContext_Factory.get();
    }

    /**
     * Delegates to DependencyLocator (the UBC service locator) and adds no caching of its own.
     */
    public static UbcConfiguration provideUbcConfiguration() {
        return DependencyLocator.getUbcConfiguration();
    }
}
