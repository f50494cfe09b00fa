/*
 * Reports whether a URL's text from its last dot onward is exactly ".gif".
 */
package newhome;

import android.text.TextUtils;

public abstract class GifUtils {
    public static boolean isGifUrl(String url) {
        try {
            if (!TextUtils.isEmpty(url)) {
                int dotIndex = url.lastIndexOf('.');
                if (dotIndex != -1) {
                    // The match is exact and case-sensitive, so "a.GIF" and "a.gif?x=1" both give
                    // false.
                    return url.substring(dotIndex).equals(".gif");
                }
                return false;
            }
            return false;
        } catch (Exception unused) {
            return false;
        }
    }
}
