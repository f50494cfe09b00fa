/*
 * Empty abstract class with no members; only subclasses can be instantiated.
 */
package newhome;

public abstract class Placeholder2 {}
