package newhome;

/**
 * Empty abstract type with no members; it cannot be instantiated itself.
 */
public abstract class PlaceholderBase {}
