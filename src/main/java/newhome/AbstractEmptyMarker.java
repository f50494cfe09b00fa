/*
 * Abstract class with no members, serving only as a type to extend.
 */
package newhome;

public abstract class AbstractEmptyMarker {}
