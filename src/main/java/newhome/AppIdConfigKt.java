/*
 * Adds a fixed app_id query parameter to a Ktor request URL, and append adds a value rather than
 * replacing one.
 */
package newhome;

import io.ktor.client.request.HttpRequestBuilder;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppIdConfigKt {
    public static final void setAppId(HttpRequestBuilder httpRequestBuilder) {
        Intrinsics.checkNotNullParameter(httpRequestBuilder, "<this>");
        httpRequestBuilder.getUrl().getParameters().append("app_id", "YOUR_APP_ID");
    }
}
