/*
 * Static accessor that returns whatever AppIdentityConfig_Factory.get() yields, on every call.
 */
package newhome;

import cn.evterel.app.foundation.ubc.AppIdentityConfig_Factory;

public abstract class AppIdentityProvider
{
    public static AppNameProvider getAppIdentityConfig() {
        return AppIdentityConfig_Factory.get();
    }
}
