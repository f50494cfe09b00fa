package newhome;

import io.ktor.client.plugins.sse.SSEKt;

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
    public static final ValidatingWriter headers(vf6 httpMessageBuilder, ErrorMapper block) {
        x27.i(httpMessageBuilder, "<this>");
        x27.i(block, "block");
        ValidatingWriter headers = httpMessageBuilder.getHeaders();
        block.invoke(headers);
        return headers;
    }

    public static final boolean isSse(ResponseData responseData) {
        x27.i(responseData, "<this>");
        return x27.e(responseData.getAttributes().f(SSEKt.i()), Boolean.TRUE);
    }

    public static final boolean isWebSocketContent(ResponseData responseData) {
        x27.i(responseData, "<this>");
        return responseData.getBody() instanceof OutgoingBody;
    }

    public static final boolean isFormContent(ResponseData responseData) {
        x27.i(responseData, "<this>");
        return responseData.getBody() instanceof ByteChannelContentBase;
    }

    public static final void setUrl(ng6 httpRequestBuilder, String urlString) {
        x27.i(httpRequestBuilder, "<this>");
        x27.i(urlString, "urlString");
        io.ktor.http.h.l(httpRequestBuilder.i(), urlString);
    }
}
