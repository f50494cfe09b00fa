/*
 * Returns a device id and can tell whether the current call stack passes through a given method.
 * The device id comes from CommonParam's CUID, with the OAID from IdentifierProvider as the
 * fallback.
 */
package newhome;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.android.common.util.CommonParam;

public abstract class CuidDeviceIdHelper {

    public static String getDeviceId(Context context) {
        String cuid = "";
        try {
            cuid = CommonParam.getCUID(context);
        } catch (Throwable t) {
        }
        if (TextUtils.isEmpty(cuid)) {
            cuid = IdentifierProvider.fetchOaid(context);
        }
        return cuid;
    }

    /**
     * Returns true if any frame of the current thread's stack has a method named methodName in
     * clazz or a subclass of it. A null clazz gives false, and frames whose class cannot be loaded
     * are skipped.
     */
    public static boolean isCalledFrom(Class clazz, String methodName) {
        StackTraceElement[] traces = Thread.currentThread().getStackTrace();

        for (StackTraceElement trace : traces) {
            String nextMethodName = trace.getMethodName();
            if (!TextUtils.isEmpty(nextMethodName)
                    && clazz != null
                    && nextMethodName.equals(methodName)) {
                String nextClassName = trace.getClassName();
                Class nextClass = null;
                try {
                    nextClass = Class.forName(nextClassName);
                } catch (Throwable t) {
                }

                if (nextClass != null && clazz.isAssignableFrom(nextClass)) {
                    return true;
                }
            }
        }

        return false;
    }


}
