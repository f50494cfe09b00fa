package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class RequestExtensionsKt {
    public static final void setContentType(vf6 builder, rl1 contentType) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        builder.getHeaders().g(of6.a.c(), contentType.toString());
    }

    /**
     * A null value leaves the headers untouched. Any other value is stored as its toString() under
     * the given key.
     */
    public static final void setHeaderIfPresent(vf6 builder, String str, Object obj) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(str, "key");
        if (obj != null) {
            builder.getHeaders().g(str, obj.toString());
        }
    }

    /**
     * Same rule as setHeaderIfPresent, applied to the request's own header builder.
     */
    public static final void setRequestHeaderIfPresent(ng6 request, String str, Object obj) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        Intrinsics.checkNotNullParameter(str, "key");
        if (obj != null) {
            request.i().k().g(str, obj.toString());
        }
    }
}
