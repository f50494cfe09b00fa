package newhome;

/**
 * Declares no members; implementing it adds no behaviour.
 */
public interface SerializableMarker {
}
