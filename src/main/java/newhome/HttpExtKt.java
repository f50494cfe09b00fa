package newhome;

import kotlin.jvm.functions.Function1;
import io.ktor.client.plugins.sse.SSEKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class HttpExtKt {
    public static final ly responseAdapterKey;

    static {
        x77 kClass = dxa.b(HttpRequestHandler.class);
        u87 kType = null;
        // Building the full type may fail. The key is then created from the class alone with a
        // null type.
        try {
            kType = dxa.o(HttpRequestHandler.class);
        } catch (Throwable ignored) {
        }
        fke typeInfo = new fke(kClass, kType);
        responseAdapterKey = new ly("ResponseAdapterAttributeKey", typeInfo);
    }

    public static final ly getResponseAdapterKey() {
        return responseAdapterKey;
    }

    /**
     * Runs block on the builder's own headers and returns that same object.
     */
    public static final ValidatingWriter headers(vf6 httpMessageBuilder, Function1 block) {
        Intrinsics.checkNotNullParameter(httpMessageBuilder, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        ValidatingWriter headers = httpMessageBuilder.getHeaders();
        block.invoke(headers);
        return headers;
    }

    public static final boolean isSse(ResponseData responseData) {
        Intrinsics.checkNotNullParameter(responseData, "<this>");
        return Intrinsics.areEqual(responseData.getAttributes().f(SSEKt.i()), Boolean.TRUE);
    }

    public static final boolean isWebSocketContent(ResponseData responseData) {
        Intrinsics.checkNotNullParameter(responseData, "<this>");
        return responseData.getBody() instanceof OutgoingBody;
    }

    public static final boolean isFormContent(ResponseData responseData) {
        Intrinsics.checkNotNullParameter(responseData, "<this>");
        return responseData.getBody() instanceof ByteChannelContentBase;
    }

    public static final void setUrl(ng6 httpRequestBuilder, String urlString) {
        Intrinsics.checkNotNullParameter(httpRequestBuilder, "<this>");
        Intrinsics.checkNotNullParameter(urlString, "urlString");
        io.ktor.http.h.l(httpRequestBuilder.i(), urlString);
    }
}
