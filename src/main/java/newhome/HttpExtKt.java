/*
 * Static helpers for Ktor requests: a typed attribute key for an HttpRequestHandler, a shortcut
 * for editing headers, checks on the type of a request body, and a URL setter that parses a string
 * into the builder.
 */
package newhome;

import kotlin.jvm.functions.Function1;
import io.ktor.client.plugins.sse.SSEClientContent;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestData;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.HttpMessageBuilder;
import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public abstract class HttpExtKt {
    public static final AttributeKey responseAdapterKey;

    static {
        KClass kClass = Reflection.getOrCreateKotlinClass(HttpRequestHandler.class);
        // If Reflection.typeOf throws, kType stays null and the key's TypeInfo carries only the
        // class.
        KType kType = null;
        try {
            kType = Reflection.typeOf(HttpRequestHandler.class);
        } catch (Throwable ignored) {
        }
        TypeInfo typeInfo = new TypeInfo(kClass, kType);
        responseAdapterKey = new AttributeKey("ResponseAdapterAttributeKey", typeInfo);
    }

    public static final AttributeKey getResponseAdapterKey() {
        return responseAdapterKey;
    }

    /**
     * Runs block on the message's own HeadersBuilder, so its changes apply directly to the
     * request, then returns that same builder.
     */
    public static final HeadersBuilder headers(HttpMessageBuilder httpMessageBuilder, Function1 block) {
        Intrinsics.checkNotNullParameter(httpMessageBuilder, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        HeadersBuilder headers = httpMessageBuilder.getHeaders();
        block.invoke(headers);
        return headers;
    }

    /**
     * Delegates to Ktor's isSseReconnectionRequest check on the request data.
     */
    public static final boolean isSse(HttpRequestData responseData) {
        Intrinsics.checkNotNullParameter(responseData, "<this>");
        return io.ktor.client.request.HttpRequestKt.isSseReconnectionRequest(responseData);
    }

    public static final boolean isWebSocketContent(HttpRequestData responseData) {
        Intrinsics.checkNotNullParameter(responseData, "<this>");
        // True only when the body is an SSEClientContent instance.
        return responseData.getBody() instanceof SSEClientContent;
    }

    public static final boolean isFormContent(HttpRequestData responseData) {
        Intrinsics.checkNotNullParameter(responseData, "<this>");
        // True only when the body is a ByteChannelContentBase instance.
        return responseData.getBody() instanceof ByteChannelContentBase;
    }

    /**
     * Parses urlString into the builder's existing URL through Ktor's takeFrom after rejecting
     * null arguments.
     */
    public static final void setUrl(HttpRequestBuilder httpRequestBuilder, String urlString) {
        Intrinsics.checkNotNullParameter(httpRequestBuilder, "<this>");
        Intrinsics.checkNotNullParameter(urlString, "urlString");
        io.ktor.http.URLParserKt.takeFrom(httpRequestBuilder.getUrl(), urlString);
    }
}
