/*
 * Ktor Parameters whose names are matched without regard to case; toString prints "Parameters "
 * followed by the entry set.
 */
package newhome;

import io.ktor.util.StringValuesImpl;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ParametersImpl extends StringValuesImpl implements io.ktor.http.Parameters {
    public ParametersImpl(Map values) {
        super(true, values);
        Intrinsics.checkNotNullParameter(values, "values");
    }

    @Override
    public String toString() {
        return "Parameters " + entries();
    }
}
