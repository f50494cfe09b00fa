/*
 * Returns null for a null context or when OaidHelper reports no support; otherwise returns
 * OaidHelper.getOaid(context). The support flag is always passed to KeyValueLogFormatter first.
 */
package newhome;

import android.content.Context;

public class OaidProvider2 implements ContextStringProvider {
    @Override
    public String resolve(Context context) {
        if (context == null) {
            return null;
        }
        Object[] args = new Object[2];
        args[0] = "isSupported";
        boolean supported = OaidHelper.isSupported();
        args[1] = supported;
        KeyValueLogFormatter.logIfEnabled("getOAID", args);
        if (!supported) {
            return null;
        }
        return OaidHelper.getOaid(context);
    }
}
