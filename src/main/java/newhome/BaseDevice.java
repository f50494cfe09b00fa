package newhome;

/**
 * Declares no members of its own and adds nothing to FlowEmitter.
 */
public abstract class BaseDevice implements FlowEmitter {

}
