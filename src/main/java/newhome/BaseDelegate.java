package newhome;

/**
 * Abstract base that adds nothing to FlowEmitter. Subclasses supply all behaviour.
 */
public abstract class BaseDelegate implements FlowEmitter {
}
