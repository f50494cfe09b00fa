package newhome;

public abstract class RequestExtensionsKt {
    public static final void setContentType(vf6 builder, rl1 contentType) {
        x27.i(builder, "<this>");
        x27.i(contentType, "contentType");
        builder.getHeaders().g(of6.a.c(), contentType.toString());
    }

    /**
     * A null value leaves the headers untouched. Any other value is stored as its toString() under
     * the given key.
     */
    public static final void setHeaderIfPresent(vf6 builder, String str, Object obj) {
        x27.i(builder, "<this>");
        x27.i(str, "key");
        if (obj != null) {
            builder.getHeaders().g(str, obj.toString());
        }
    }

    /**
     * Same rule as setHeaderIfPresent, applied to the request's own header builder.
     */
    public static final void setRequestHeaderIfPresent(ng6 request, String str, Object obj) {
        x27.i(request, "<this>");
        x27.i(str, "key");
        if (obj != null) {
            request.i().k().g(str, obj.toString());
        }
    }
}
