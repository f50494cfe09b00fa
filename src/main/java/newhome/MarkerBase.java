/*
 * Declares an abstract class with no members, so it can only be used as a supertype.
 */
package newhome;

public abstract class MarkerBase {}
