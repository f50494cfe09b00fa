/*
 * Abstract FlowCollector that leaves emit undefined, so any concrete subclass must implement it.
 */
package newhome;

import kotlinx.coroutines.flow.FlowCollector;

public abstract class AbstractSourceBase implements FlowCollector {
}
