package newhome;

import kotlin.jvm.functions.Function1;
import io.ktor.client.plugins.sse.SSEKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestData;
import io.ktor.http.HttpMessageBuilder;
import io.ktor.util.reflect.TypeInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public abstract class HttpExtKt {
    public static final ly responseAdapterKey;

    static {
        KClass kClass = Reflection.getOrCreateKotlinClass(HttpRequestHandler.class);
        KType kType = null;
        // Building the full type may fail. The key is then created from the class alone with a
        // null type.
        try {
            kType = Reflection.o(HttpRequestHandler.class);
        } catch (Throwable ignored) {
        }
        TypeInfo typeInfo = new TypeInfo(kClass, kType);
        responseAdapterKey = new ly("ResponseAdapterAttributeKey", typeInfo);
    }

    public static final ly getResponseAdapterKey() {
        return responseAdapterKey;
    }

    /**
     * Runs block on the builder's own headers and returns that same object.
     */
    public static final ValidatingWriter headers(HttpMessageBuilder httpMessageBuilder, Function1 block) {
        Intrinsics.checkNotNullParameter(httpMessageBuilder, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        ValidatingWriter headers = httpMessageBuilder.getHeaders();
        block.invoke(headers);
        return headers;
    }

    public static final boolean isSse(HttpRequestData responseData) {
        Intrinsics.checkNotNullParameter(responseData, "<this>");
        return Intrinsics.areEqual(responseData.getAttributes().f(SSEKt.i()), Boolean.TRUE);
    }

    public static final boolean isWebSocketContent(HttpRequestData responseData) {
        Intrinsics.checkNotNullParameter(responseData, "<this>");
        return responseData.getBody() instanceof OutgoingBody;
    }

    public static final boolean isFormContent(HttpRequestData responseData) {
        Intrinsics.checkNotNullParameter(responseData, "<this>");
        return responseData.getBody() instanceof ByteChannelContentBase;
    }

    public static final void setUrl(HttpRequestBuilder httpRequestBuilder, String urlString) {
        Intrinsics.checkNotNullParameter(httpRequestBuilder, "<this>");
        Intrinsics.checkNotNullParameter(urlString, "urlString");
        io.ktor.http.URLParserKt.takeFrom(httpRequestBuilder.getUrl(), urlString);
    }
}
