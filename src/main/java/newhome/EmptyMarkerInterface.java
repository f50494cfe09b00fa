/*
 * Interface with no methods; implementing it adds no obligations.
 */
package newhome;

public interface EmptyMarkerInterface {}
