package newhome;

/**
 * Tracker configuration that knows the signed-in user; TrackerEventUser reads the id from it.
 */
public interface TrackerUserProvider {
    String getUserId();
}
