/*
 * Decides from an ApiResult whether a successful response grants the netdisk feature, by reading
 * the value under the key "netdisk" in the feature map of the auth data. The two public wrappers
 * only delegate to hasNetdiskFlag and isNetworkErrorNotNetdisk.
 */
package newhome;

import cn.evterel.app.foundation.network.ApiResult;
import cn.evterel.app.foundation.network.ApiResultKt;

import java.util.Map;

public abstract class NetdiskChecks {
    public static final boolean isNetdiskResponse(ApiResult apiResult) {
        return hasNetdiskFlag(apiResult);
    }

    public static final boolean isNetworkErrorOutsideNetdisk(ApiResult apiResult) {
        return isNetworkErrorNotNetdisk(apiResult);
    }

    // True when a successful response grants the "netdisk" feature.
    public static final boolean hasNetdiskFlag(ApiResult apiResult) {
        if (apiResult instanceof ApiResult.ApiSuccess) {
            // Successful data is assumed to be a NetdiskResponse, and any other type throws
            // ClassCastException; null data, auth data, map or entry all give false.
            NetdiskResponse netdiskResponse = (NetdiskResponse) ((ApiResult.ApiSuccess) apiResult).getData();
            if (netdiskResponse != null) {
                AuthData authData = netdiskResponse.getAuthData();
                if (authData != null) {
                    Map featureAuth = authData.getFeatureAuth();
                    if (featureAuth != null) {
                        Integer num = (Integer) featureAuth.get("netdisk");
                        // Only the value 1 counts; 0, any other number or a missing key gives
                        // false.
                        if (num != null && num.intValue() == 1) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static final boolean isNetworkErrorNotNetdisk(ApiResult apiResult) {
        // True only when isSuccess holds and the netdisk flag is absent.
        return ApiResultKt.isSuccess(apiResult) && !hasNetdiskFlag(apiResult);
    }
}
