// Stand-in for the vendor SDK's start-up steps that AppInitAction runs: the SDK's own modules are
// not rebuilt, so each step has nothing to start; a secondary process (a name with ':') skips them.
package newhome;

import android.app.Application;

public final class AppInitSteps {
    private AppInitSteps() {
    }

    public static boolean shouldSkipInit(String processName) {
        return processName != null && processName.contains(":");
    }

    public static void skipInit() {
    }

    public static void initCore(Application app) {
    }

    public static void initExtras(Application app) {
    }

    public static void finishInit() {
    }
}
