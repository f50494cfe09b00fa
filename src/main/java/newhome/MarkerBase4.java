/*
 * Declares an abstract base type that has no members and no behavior.
 */
package newhome;

public abstract class MarkerBase4 {}
