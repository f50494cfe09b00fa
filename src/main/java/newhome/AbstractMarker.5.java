package newhome;

/**
 * An empty base type with no members and no state.
 */
public abstract class AbstractMarker {}
