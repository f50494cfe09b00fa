package newhome;

/**
 * Adds nothing to FlowEmitter and only gives implementations a shared base type.
 */
public abstract class BaseStateHolder2 implements FlowEmitter {
}
