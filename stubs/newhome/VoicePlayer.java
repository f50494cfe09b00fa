// Stand-in for the face-verification SDK's voice prompt player, called by FaceSoundPlayer: plays
// one raw sound resource at a time and remembers when the last one started.
package newhome;

import android.content.Context;
import android.media.MediaPlayer;

public final class VoicePlayer {
    public static volatile long lastPlayTime;
    private static MediaPlayer player;

    private VoicePlayer() {
    }

    /** Stops the sound playing, if any, and plays the raw resource soundId. */
    public static synchronized void play(Context context, int soundId) {
        stop();
        player = MediaPlayer.create(context, soundId);
        if (player != null) {
            player.setOnCompletionListener(done -> stop());
            player.start();
        }
    }

    public static synchronized void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
