/*
 * Declares a type whose only operation is a no-argument void close.
 */
package newhome;

public interface Resource {
	void close();
}
