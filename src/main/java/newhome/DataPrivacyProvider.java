/*
 * Returns whatever CommonDataPrivacy_Factory.get() yields, on every call.
 */
package newhome;

import cn.evterel.app.foundation.ubc.CommonDataPrivacy_Factory;

public abstract class DataPrivacyProvider {
    public static DataPrivacy getDataPrivacy() {
        return CommonDataPrivacy_Factory.get();
    }
}
