/*
 * Empty abstract base with no members, so it adds no behavior.
 */
package newhome;

public abstract class PlaceholderBaseE2 {}
