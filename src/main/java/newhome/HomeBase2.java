/*
 * Declares an empty abstract base class with no members of its own.
 */
package newhome;

public abstract class HomeBase2 {}
