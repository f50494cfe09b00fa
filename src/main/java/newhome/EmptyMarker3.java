/*
 * An abstract class with no members, holding no state or behavior.
 */
package newhome;

public abstract class EmptyMarker3 {}
