package newhome;

/** Marker of types that refer to a class (see TargetClassProvider). */
public interface ClassMarker {
}
