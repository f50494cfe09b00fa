/*
 * Empty abstract base type with no members or behaviour to inherit.
 */
package newhome;

public abstract class HomeAbstractItem {}
