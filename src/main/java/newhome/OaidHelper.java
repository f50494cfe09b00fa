/*
 * Looks up an OAID by reflection. It loads a provider class by name, creates it with the
 * no-argument constructor and invokes getOAID(Context), then passes the string to onResult and
 * returns it.
 */
package newhome;

import android.content.Context;

import java.lang.reflect.Method;

public abstract class OaidHelper {
    public static String getOaid(Context context, OaidCallback oaidCallback) {
        // A null context goes to onFailure with code 2000001 and no lookup is attempted.
        if (context == null) {
            oaidCallback.onFailure(2000001, false, false);
            return null;
        }
        try {
            Class<?> providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
            Object provider = providerClass.newInstance();
            Method method = providerClass.getMethod("getOAID", Context.class);
            method.setAccessible(true);
            if (provider != null) {
                String oaid = (String) method.invoke(provider, context);
                oaidCallback.onResult(true, oaid, true, false);
                return oaid;
            }
            return null;
        } catch (Throwable error) {
            oaidCallback.onException(error);
            return null;
        }
    }
}
