/*
 * Empty abstract class with no members, usable only by subclassing.
 */
package newhome;

public abstract class AbstractMarkerA2 {}
