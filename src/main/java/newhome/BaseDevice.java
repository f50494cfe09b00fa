/*
 * Empty abstract base that leaves the FlowCollector emit method for subclasses to implement.
 */
package newhome;

import kotlinx.coroutines.flow.FlowCollector;

public abstract class BaseDevice implements FlowCollector {

}
