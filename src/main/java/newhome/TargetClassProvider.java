/*
 * A ClassMarker that also hands out a Class object.
 */
package newhome;

public interface TargetClassProvider extends ClassMarker {
    Class<?> getTargetClass();
}
