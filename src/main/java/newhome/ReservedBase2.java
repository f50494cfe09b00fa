/*
 * Abstract class with no members or behavior of its own.
 */
package newhome;

public abstract class ReservedBase2 {
}
