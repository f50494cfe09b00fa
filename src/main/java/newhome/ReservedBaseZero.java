/*
 * Empty abstract base type with no state or behaviour.
 */
package newhome;

public abstract class ReservedBaseZero {
}
