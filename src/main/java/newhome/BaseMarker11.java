/*
 * Empty abstract base class, with no members, for subclassing.
 */
package newhome;

public abstract class BaseMarker11 {}
