package newhome;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface Marker6 {
}
