/*
 * Maps results to integer codes. resolveErrorCode takes the code carried by an ApiFailure, and the
 * two flag methods turn a success boolean into 0 or 1. The class also exposes a fixed read-only
 * set of four error codes. The short public methods only delegate.
 */
package newhome;

import cn.evterel.app.foundation.network.ApiResult;

import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class NetworkErrorCodes {
    public static final Set<Integer> errorCodes;

    static {
        errorCodes = SetsKt.setOf(new Integer[]{1202, 1205, 1204, 1206});
    }

    public static final int getErrorCode(ApiResult apiResult) {
        return resolveErrorCode(apiResult);
    }

    public static final Set<Integer> getErrorCodes() {
        return errorCodes;
    }

    public static final int downloadFailureFlag(DownloadResult downloadResult) {
        return computeDownloadFailureFlag(downloadResult);
    }

    public static final int pluginFailureFlag(PluginOperationResult pluginOperationResult) {
        return computePluginFailureFlag(pluginOperationResult);
    }

    // Falls back to 1001 when the result carries no error code.
    public static final int resolveErrorCode(ApiResult apiResult) {
        Integer code;
        // Any result other than a failure, or a failure whose code is null, returns 1001; a
        // failure with code 1204 returns 1204.
        return (!(apiResult instanceof ApiResult.ApiFailure) || (code = ((ApiResult.ApiFailure) apiResult).getCode()) == null) ? 1001 : code.intValue();
    }

    public static final int computeDownloadFailureFlag(DownloadResult downloadResult) {
        // A failed download maps to 1 and a successful one to 0; the plugin method below follows
        // the same rule.
        return !downloadResult.getSuccess() ? 1 : 0;
    }

    public static final int computePluginFailureFlag(PluginOperationResult pluginOperationResult) {
        return !pluginOperationResult.getSuccess() ? 1 : 0;
    }
}
