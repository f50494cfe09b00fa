/*
 * Declares an empty abstract base type that adds no fields or methods.
 */
package newhome;

public abstract class AbstractSignal {
}
