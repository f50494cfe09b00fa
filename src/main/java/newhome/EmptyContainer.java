/*
 * Abstract class declaring no members; it cannot be instantiated directly.
 */
package newhome;

public abstract class EmptyContainer {
}
