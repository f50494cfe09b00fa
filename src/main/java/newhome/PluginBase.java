package newhome;

/**
 * Abstract base adding nothing to FlowEmitter; subclasses supply all behavior.
 */
public abstract class PluginBase implements FlowEmitter {}
