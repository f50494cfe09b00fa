package newhome;

/**
 * Declares an empty abstract class with no members, usable only as a supertype.
 */
public abstract class ShapeMarker {}
