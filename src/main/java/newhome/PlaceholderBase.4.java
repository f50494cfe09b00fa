package newhome;

/**
 * An empty base with no state and no methods to override.
 */
public abstract class PlaceholderBase {}
