/*
 * Exposes one shared set holding the strings "1" and "true"; membership is case-sensitive, so
 * "TRUE" and "yes" are not contained.
 */
package newhome;

import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class BooleanStrings {
    public static final Set TRUE_VALUES;

    static {
        Set it;
        it = SetsKt.setOf(new String[]{"1", "true"});
        TRUE_VALUES = it;
    }

    public static final Set getTrueValues() {
        return TRUE_VALUES;
    }
}
