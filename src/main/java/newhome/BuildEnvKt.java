/*
 * Maps the app's debuggable flag to an environment label: "development" when FLAG_DEBUGGABLE is
 * set in ApplicationInfo.flags, otherwise "production".
 */
package newhome;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import kotlin.jvm.internal.Intrinsics;

public abstract class BuildEnvKt {
    /**
     * 获取环境名。
     *
     * @param context Context
     * @return 环境名
     */
    public static final String getEnvironmentName(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");

        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? "development"
                : "production";
    }
}
