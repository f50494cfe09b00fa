package newhome;

/** Marker of types that refer to a class (see ClassReference2). */
public interface ClassMarker {
}
