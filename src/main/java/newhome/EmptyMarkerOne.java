/*
 * Declares an abstract class with no members, fields or methods.
 */
package newhome;

public abstract class EmptyMarkerOne {
}
