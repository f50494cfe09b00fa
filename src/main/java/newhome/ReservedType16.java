/*
 * Declares an abstract class with no fields or methods at all.
 */
package newhome;

public abstract class ReservedType16 {
}
