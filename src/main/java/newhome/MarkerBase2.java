/*
 * Empty abstract class with no members; it can only serve as a supertype.
 */
package newhome;

public abstract class MarkerBase2 {
}
