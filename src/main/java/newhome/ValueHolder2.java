/*
 * A SharedFlow that also exposes a current value through getValue.
 */
package newhome;

import kotlinx.coroutines.flow.SharedFlow;

public interface ValueHolder2 extends SharedFlow {
    Object getValue();
}
