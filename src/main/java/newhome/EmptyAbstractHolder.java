/*
 * An abstract class with no members or state, so it cannot be instantiated directly.
 */
package newhome;

public abstract class EmptyAbstractHolder {
}
