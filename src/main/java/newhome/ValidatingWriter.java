package newhome;

import io.ktor.http.Headers;
import io.ktor.http.HttpHeaders;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ValidatingWriter extends dtd {
    /**
     * When bit 0 of the mask is set, i defaults to 8.
     */
    public ValidatingWriter(int i, int i5, DefaultConstructorMarker defaultConstructorMarker) {
        this((i5 & 1) != 0 ? 8 : i);
    }

    @Override
    public void n(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The superclass writes the name first, then of6.a receives it.
        super.n(name);
        HttpHeaders.INSTANCE.checkHeaderName(name);
    }

    @Override
    public void o(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        super.o(value);
        HttpHeaders.INSTANCE.checkHeaderValue(value);
    }

    public Headers createHandler() {
        return new b46(l());
    }

    public ValidatingWriter(int i) {
        super(true, i);
    }
}
