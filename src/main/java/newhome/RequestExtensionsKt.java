/*
 * Helpers for building Ktor requests: one appends a Content-Type header, and two add a key with an
 * optional value only when the value is non-null, as a header or as a URL query parameter. Values
 * are written through their toString.
 */
package newhome;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.ContentType;
import io.ktor.http.HttpHeaders;
import io.ktor.http.HttpMessageBuilder;
import kotlin.jvm.internal.Intrinsics;

public abstract class RequestExtensionsKt {
    public static final void setContentType(HttpMessageBuilder builder, ContentType contentType) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        // append adds a value rather than replacing, so calling this twice leaves two Content-Type
        // entries.
        builder.getHeaders().append(HttpHeaders.INSTANCE.getContentType(), contentType.toString());
    }

    public static final void setHeaderIfPresent(HttpMessageBuilder builder, String str, Object obj) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(str, "key");
        // A null value adds nothing, so no header with an empty value is sent.
        if (obj != null) {
            builder.getHeaders().append(str, obj.toString());
        }
    }

    /**
     * Same null rule as setHeaderIfPresent, but the value goes into the request URL's query parameters.
     */
    public static final void setRequestHeaderIfPresent(HttpRequestBuilder request, String str, Object obj) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        Intrinsics.checkNotNullParameter(str, "key");
        if (obj != null) {
            request.getUrl().getParameters().append(str, obj.toString());
        }
    }
}
