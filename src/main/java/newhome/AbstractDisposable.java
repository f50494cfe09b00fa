/*
 * Declares an abstract FlowCollector with no members, leaving emit to each concrete subclass.
 */
package newhome;

import kotlinx.coroutines.flow.FlowCollector;

public abstract class AbstractDisposable implements FlowCollector
{
}
