/*
 * Empty abstract base class with no members or behavior of its own.
 */
package newhome;

public abstract class PlaceholderBaseB4 {}
