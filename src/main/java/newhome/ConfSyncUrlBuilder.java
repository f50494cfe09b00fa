/*
 * Builds the conf-sync request URL from the search host, or from debugHost in debug builds, then
 * appends the optional runtype and type_id query parameters.
 */
package newhome;

import android.text.TextUtils;

import com.baidu.android.common.others.url.UrlUtil;

public abstract class ConfSyncUrlBuilder {
    public static String typeId = "0";
    public static String debugHost = "";

    public static String buildConfSyncUrl(String runtype) {
        String baseUrl = SearchBoxUrls.getHost();
        // debugHost replaces the normal host only when the runtime is in debug mode and debugHost
        // is non-empty; otherwise the host from SearchBoxUrls stays.
        boolean useDebugHost = true;
        if (!RuntimeConfig.isDebug() || TextUtils.isEmpty(debugHost)) {
            useDebugHost = false;
        }
        if (useDebugHost) {
            baseUrl = debugHost;
        }
        String url = HostResolver.getInstance().resolve(String.format("%s/ccs/v1/start/confsync", baseUrl), 1);
        if (!TextUtils.isEmpty(runtype)) {
            url = UrlUtil.addParam(url, "runtype", runtype);
        }
        String typeIdValue = String.valueOf(typeId);
        // With the default typeId of "0", type_id=0 is added; an empty typeId leaves the URL as
        // resolved.
        return !TextUtils.isEmpty(typeIdValue) ? UrlUtil.addParam(url, "type_id", typeIdValue) : url;
    }
}
