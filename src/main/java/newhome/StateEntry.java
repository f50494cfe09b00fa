package newhome;

/**
 * One entry kept in a shared snapshot state map (StateMapStore), looked up by its trimmed key.
 */
public interface StateEntry {
}
