package newhome;

import android.text.TextUtils;

/**
 * URL参数工具类
 * 用途：为URL动态追加参数
 */
public abstract class UrlParamUtils {

    /**
     * 为 URL 追加 query 参数，参数已存在时原样返回；参数值按原样拼接，不做编码。
     *
     * @param url        原始 URL
     * @param paramName  参数名
     * @param paramValue 参数值
     */
    public static String appendQueryParam(String url, String paramName, String paramValue) {
        // A null or empty url comes back unchanged, with no parameter added.
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        String param = paramName + "=";

        String fragment = null;
        int questIdx = url.indexOf("?");
        if (questIdx < 0) {
            // 无 query 部分，拼 ?param=value，fragment（hash 部分）放回末尾
            int fragIdx = url.indexOf("#");
            StringBuilder sb;
            if (fragIdx < 0) {
                sb = new StringBuilder(url);
            } else {
                fragment = url.substring(fragIdx);
                sb = new StringBuilder(url.substring(0, fragIdx));
            }
            sb.append("?").append(param).append(paramValue);
            if (fragment != null) sb.append(fragment);
            return sb.toString();
        }

        // 已有 query，检查参数是否已存在
        if (url.indexOf("&" + param, questIdx) < 0 && url.indexOf("?" + param, questIdx) < 0) {
            int fragIdx = url.indexOf("#");
            String base = url;
            if (fragIdx >= 0) {
                fragment = url.substring(fragIdx);
                base = url.substring(0, fragIdx);
            }
            StringBuilder sb = new StringBuilder(base);
            // Avoids a doubled separator, e.g. "a?x=1&" plus p=v gives "a?x=1&p=v".
            if (!base.endsWith("&") && !base.endsWith("?")) {
                sb.append("&");
            }
            sb.append(param).append(paramValue);
            if (fragment != null) sb.append(fragment);
            return sb.toString();
        }

        // 参数已存在，原样返回
        return url;
    }
}
