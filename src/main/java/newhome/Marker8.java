/*
 * Empty marker interface that declares no methods for its implementers.
 */
package newhome;

public interface Marker8 {
}
