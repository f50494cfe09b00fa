// Stand-in for the pay SDK's holder of its context, read by JsBridgeMethod.registerTid: the
// application's context (AppContextHolder3).
package newhome;

import android.content.Context;

public final class TidHolder {
    private static final TidHolder INSTANCE = new TidHolder();

    private TidHolder() {
    }

    public static TidHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppContextHolder3.getAppContext();
    }
}
