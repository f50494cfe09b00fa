/*
 * Supplies the shared immutable empty set from Collections whenever asked.
 */
package newhome;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider implements SetProvider {
    @Override
    public Set provide() {
        return Collections.EMPTY_SET;
    }
}
