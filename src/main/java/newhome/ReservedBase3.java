package newhome;

/**
 * Empty abstract class; it declares no fields or methods to inherit.
 */
public abstract class ReservedBase3 {}
