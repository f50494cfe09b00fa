/*
 * Empty abstract base that implements FlowCollector, so each concrete subclass must supply emit.
 */
package newhome;

import kotlinx.coroutines.flow.FlowCollector;

public abstract class BaseDelegate implements FlowCollector {
}
