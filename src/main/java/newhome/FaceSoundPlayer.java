/*
 * Plays a voice prompt for each face-detection status and keeps prompts from overlapping or
 * repeating too often. playStatusSound decides whether to play from the last prompt's duration and
 * start time. It gets the sound's length from getSoundDuration, which caches durations per sound
 * id, and hands playback to VoicePlayer. reset stops playback and clears the timing state and the
 * context.
 */
package newhome;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.baidu.pass.face.platform.FaceEnvironment;
import com.baidu.pass.face.platform.FaceStatusNewEnum;

import java.util.HashMap;

public class FaceSoundPlayer {
    public Context context;
    /**
     * Length of the last accepted prompt, compared against elapsed milliseconds; it is zero when
     * the status had no sound.
     */
    public volatile long lastDuration = 0;
    public volatile long lastPlayedAt = 0;
    public volatile boolean playing = false;
    public volatile boolean enabled = true;
    public FaceStatusNewEnum lastStatus;
    /**
     * Maps sound id to duration; only successful lookups are stored.
     */
    public HashMap durationCache = new HashMap();

    public FaceSoundPlayer(Context context) {
        this.context = context;
    }

    public final long getSoundDuration(int soundId) {
        if (this.durationCache.containsKey(soundId)) {
            return ((Long) this.durationCache.get(soundId)).longValue();
        }
        // Fallback duration used when the lookup fails; it is returned but not cached, so a
        // failing id is tried again on every call.
        Long lValueOf = 600L;
        System.currentTimeMillis();
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            Uri uri = Uri.parse("android.resource://" + this.context.getPackageName() + "/" + soundId);
            mediaMetadataRetriever.setDataSource(this.context, uri);
            // Metadata key 9 is parsed as a long; a missing value makes Long.valueOf throw
            // NumberFormatException, which the handlers below catch, leaving the 600 fallback.
            lValueOf = Long.valueOf(mediaMetadataRetriever.extractMetadata(9));
            this.durationCache.put(soundId, lValueOf);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e2) {
            e2.printStackTrace();
        } catch (Exception e3) {
            e3.printStackTrace();
        } finally {
            try {
                // Sits in finally so the retriever is released on both success and failure.
                mediaMetadataRetriever.release();
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        }
        return lValueOf.longValue();
    }

    public void reset() {
        VoicePlayer.stop();
        this.lastDuration = 0L;
        this.lastPlayedAt = 0L;
        this.context = null;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean playStatusSound(FaceStatusNewEnum faceStatus) {
        // When disabled, any current playback is stopped, but the timing state below is still
        // updated; only the play call is skipped.
        if (!this.enabled) {
            VoicePlayer.stop();
        }
        // Still busy if less than lastDuration ms has passed since VoicePlayer last started: with
        // lastDuration 600 and a start 400 ms ago, playing is true and the call returns false.
        this.playing = System.currentTimeMillis() - VoicePlayer.lastPlayTime < this.lastDuration;
        // The same status is also refused until FaceEnvironment.TIME_TIPS_REPEAT ms after it was
        // last accepted; a different status is not held back by this rule.
        if (this.playing || (this.lastStatus == faceStatus && System.currentTimeMillis() - this.lastPlayedAt < FaceEnvironment.TIME_TIPS_REPEAT)) {
            return false;
        }
        this.playing = true;
        this.lastStatus = faceStatus;
        this.lastDuration = 0L;
        this.lastPlayedAt = System.currentTimeMillis();
        int soundId = FaceEnvironment.getSoundId(faceStatus);
        // A status with no sound (id 0 or less) still counts as accepted and returns true, and
        // lastDuration stays 0, so the next status is not blocked.
        if (soundId > 0) {
            this.lastDuration = getSoundDuration(soundId);
            VoicePlayer.lastPlayTime = System.currentTimeMillis();
            if (this.enabled) {
                VoicePlayer.play(this.context, soundId);
            }
        }
        return this.playing;
    }
}
