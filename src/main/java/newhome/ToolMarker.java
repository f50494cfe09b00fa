/*
 * Empty marker interface with no methods; implementing it adds nothing.
 */
package newhome;

public interface ToolMarker {
}
