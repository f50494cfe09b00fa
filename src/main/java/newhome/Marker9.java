/*
 * Empty interface with no members, so implementing it adds no behavior.
 */
package newhome;

public interface Marker9 {
}
