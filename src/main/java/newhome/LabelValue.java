/*
 * Wraps a non-null string as a ktor Grammar node, passing null to the Grammar constructor, and
 * getValue returns the string unchanged.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import io.ktor.http.parsing.Grammar;

public final class LabelValue extends Grammar {

    public final String value;

    public LabelValue(String value) {
        super(null);
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

}
