package newhome;

/**
 * Adds no members. It only marks a distinct NoMoreDataProvider type.
 */
public interface ExtendedMarker extends NoMoreDataProvider {
}
