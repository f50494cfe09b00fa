package newhome;

/**
 * Declares no members; subclasses supply all behaviour.
 */
public abstract class BaseHolder {}
