/*
 * Models the outcome of playback. PlaybackFailed is a stateless singleton whose equals accepts any
 * PlaybackFailed instance.
 */
package cn.evterel.app.feature.common.player;

public interface PlaybackResult {

    public static final class PlaybackFailed implements PlaybackResult {
        public static final PlaybackFailed INSTANCE = new PlaybackFailed();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PlaybackFailed)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A fixed constant, so every instance hashes the same, which stays consistent with
            // equals.
            return -1035323905;
        }

        public String toString() {
            return "PlaybackFailed";
        }
    }
}
