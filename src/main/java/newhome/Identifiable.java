/*
 * Exposes a Long id and a name for objects identified by both.
 */
package newhome;

public interface Identifiable {
	Long getId();

	String getName();
}
