/*
 * An empty abstract class that declares no fields or methods.
 */
package newhome;

public abstract class BaseMarker8 {
}
