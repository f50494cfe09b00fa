/*
 * Marker interface that adds nothing to ComponentBase for the types implementing it.
 */
package newhome;

public interface ComponentMarker extends ComponentBase {}
