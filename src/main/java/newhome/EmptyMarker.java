/*
 * A marker interface with no methods; implementing it adds no behavior.
 */
package newhome;

public interface EmptyMarker {
}
