/*
 * Returns OaidHelper's OAID for a context, or null when the context is null or the helper reports
 * no support. The support result is logged before the value is read.
 */
package newhome;

import android.content.Context;

public class OaidProvider implements ContextStringProvider {
    @Override
    public String resolve(Context context) {
        if (context == null) {
            return null;
        }
        boolean isSupported = OaidHelper.isSupported(context);
        SdkLog.logIfEnabled("getOAID", new Object[]{"isSupported", isSupported});
        if (!isSupported) {
            return null;
        }
        return OaidHelper.getOaid(context);
    }
}
