// Stand-in for a vendor statistics SDK's play-item check (the SDK can't be had).
package newhome;

/**
 * Checks one entry of a session's play items before it is written out: each must be a
 * PlaybackSource.
 */
public abstract class PlayItemChecks {
    public static SessionStats.PlaybackSource check(Object item) {
        return (SessionStats.PlaybackSource) item;
    }
}
