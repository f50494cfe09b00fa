/*
 * Declares an empty abstract class that cannot be instantiated directly.
 */
package newhome;

public abstract class EmptyType3 {
}
