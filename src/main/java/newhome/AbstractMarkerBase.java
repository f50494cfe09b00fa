/*
 * Declares an empty abstract class with no members, usable only as a supertype.
 */
package newhome;

public abstract class AbstractMarkerBase {}
