/*
 * Memberless abstract class; only a subclass could be instantiated.
 */
package newhome;

public abstract class ReservedType1f {
}
