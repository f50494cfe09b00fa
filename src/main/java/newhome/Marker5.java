/*
 * Declares no members, so implementing it adds only the type itself.
 */
package newhome;

public interface Marker5 {
}
