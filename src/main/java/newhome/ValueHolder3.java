/*
 * Combines a state flow and a mutable shared flow into one type, adding a value setter and an
 * exchange that takes an expected and a desired value.
 */
package newhome;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public interface ValueHolder3 extends StateFlow, MutableSharedFlow {
    boolean exchange(Object expected, Object desired);

    @Override
    Object getValue();

    void setValue(Object value);
}
