/*
 * Declares an abstract FlowCollector with no members, so each concrete subclass must supply emit.
 */
package newhome;

import kotlinx.coroutines.flow.FlowCollector;

public abstract class BaseStateHolder2 implements FlowCollector {
}
