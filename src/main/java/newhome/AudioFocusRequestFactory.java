/*
 * Wraps the platform AudioFocusRequest builder constructor in a static factory that takes the
 * requested focus gain.
 */
package newhome;

import android.media.AudioFocusRequest;

public abstract class AudioFocusRequestFactory {
    public static AudioFocusRequest.Builder newBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }
}
