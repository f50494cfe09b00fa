// Stand-in for the vendor common library's URL helper: appends one query parameter (name and value
// URL-encoded) before any fragment.
package com.baidu.android.common.others.url;

import android.net.Uri;

public final class UrlUtil {
    private UrlUtil() {
    }

    public static String addParam(String url, String name, String value) {
        return Uri.parse(url).buildUpon().appendQueryParameter(name, value).build().toString();
    }
}
