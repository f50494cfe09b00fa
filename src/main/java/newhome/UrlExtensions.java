/*
 * Builds the scheme-less front of a URL: the encoded user info as Ktor appends it, followed by
 * host and port.
 */
package newhome;

import io.ktor.http.URLUtilsKt;
import io.ktor.http.Url;
import kotlin.jvm.internal.Intrinsics;

public abstract class UrlExtensions {
    public static final String toUrlPrefix(Url url) {
        Intrinsics.checkNotNullParameter(url, "<this>");
        return userInfoString(url) + URLUtilsKt.getHostWithPort(url);
    }

    public static final String userInfoString(Url url) {
        Intrinsics.checkNotNullParameter(url, "<this>");
        StringBuilder stringBuilder = new StringBuilder();
        // The builder stays empty when the URL carries no user.
        URLUtilsKt.appendUserAndPassword(stringBuilder, url.getEncodedUser(), url.getEncodedPassword());
        return stringBuilder.toString();
    }
}
