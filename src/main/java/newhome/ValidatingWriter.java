/*
 * A Ktor string-values builder for HTTP headers. It checks every name and value twice, first with
 * the superclass rules and then with HttpHeaders rules, and createHandler wraps the collected
 * values in a HeadersImpl.
 */
package newhome;

import io.ktor.http.Headers;
import io.ktor.http.HeadersImpl;
import io.ktor.http.HttpHeaders;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ValidatingWriter extends io.ktor.util.StringValuesBuilderImpl {
    /**
     * When bit 0 of the mask is set, size defaults to 8.
     */
    public ValidatingWriter(int size, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Default-argument form: for example, mask 1 gives a starting size of 8 whatever size was
        // passed.
        this((mask & 1) != 0 ? 8 : size);
    }

    @Override
    public void validateName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The superclass checks the name first, then HttpHeaders checks it.
        super.validateName(name);
        HttpHeaders.INSTANCE.checkHeaderName(name);
    }

    @Override
    public void validateValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Values follow the same order as names: the superclass check first, then the HttpHeaders
        // check; if either throws, the value is rejected.
        super.validateValue(value);
        HttpHeaders.INSTANCE.checkHeaderValue(value);
    }

    public Headers createHandler() {
        // Builds Headers from the values collected so far.
        return new HeadersImpl(getValues());
    }

    public ValidatingWriter(int size) {
        // true makes name lookup case-insensitive, which HTTP header names need.
        super(true, size);
    }
}
