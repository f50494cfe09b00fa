/*
 * Returns a ReferrerDataConfig by calling ReferrerDataConfig_Factory.get(), so callers need no
 * factory instance.
 */
package newhome;

import cn.evterel.app.foundation.ubc.ReferrerDataConfig_Factory;

public abstract class ReferrerDataConfigProvider {

    public static cn.evterel.app.foundation.ubc.ReferrerDataConfig getReferrerDataConfig() {
        return ReferrerDataConfig_Factory.get();
    }
}
