/*
 * Reports whether a package is installed by asking the PackageManager for its info and treating
 * any thrown error as not installed.
 */
package newhome;

import android.content.pm.PackageManager;
import kotlin.Result;

import kotlin.ResultKt;

public abstract class PackageInstalledCheck {
    public static final boolean checkPackageInstalled(PackageManager packageManager, String str) {
        Object u;
        try {
            Result.Companion aVar = Result.Companion;
            packageManager.getPackageInfo(str, 0);
            u = Boolean.TRUE;
        } catch (Throwable th) {
            Result.Companion aVar2 = Result.Companion;
            u = ResultKt.createFailure(th);
        }
        // Any Throwable, including the lookup failure for an unknown package, was wrapped as a
        // Result failure above and maps to false here.
        if ((u instanceof Result.Failure)) {
            u = Boolean.FALSE;
        }
        return ((Boolean) u).booleanValue();
    }

    /**
     * Delegates unchanged to checkPackageInstalled.
     */
    public static final boolean isPackageInstalled(PackageManager packageManager, String str) {
        return checkPackageInstalled(packageManager, str);
    }
}
