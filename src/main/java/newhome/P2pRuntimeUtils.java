/*
 * Calls int suppliers in order and returns the first nonzero result; also creates the P2P runtime.
 */
package newhome;

import kotlin.jvm.functions.Function0;
import cn.evterel.app.feature.common.download.runtime.AndroidP2pSdkRuntime;

public abstract class P2pRuntimeUtils {
    public static final int firstNonZero(Function0... actions) {
        return firstNonZeroValue(actions);
    }

    public static final CloudApi createP2pRuntime() {
        return new AndroidP2pSdkRuntime();
    }

    public static final int firstNonZeroValue(Function0... actions) {
        // Stops at the first nonzero value. Example: suppliers giving 0, 5 and 7 return 5, and the
        // third is never invoked. All zeros, or no suppliers, give 0.
        for (Function0 action : actions) {
            int intValue = ((Number) action.invoke()).intValue();
            if (intValue != 0) {
                return intValue;
            }
        }
        return 0;
    }
}
