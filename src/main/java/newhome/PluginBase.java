/*
 * Abstract flow collector base that declares no members of its own.
 */
package newhome;

import kotlinx.coroutines.flow.FlowCollector;

public abstract class PluginBase implements FlowCollector {}
