// Stand-in for the push SDK's (techain) upload being tracked (the SDK can't be had).
package newhome;

import android.os.Handler;

/**
 * The upload a progress sink reports on: the clock that stamps the first write and the handler
 * that takes the progress messages (none: progress is not posted).
 */
public class UploadProgressHolder {
    public final Clock clock;
    public final Handler handler;

    public UploadProgressHolder(Clock clock, Handler handler) {
        this.clock = clock;
        this.handler = handler;
    }

    public interface Clock {
        long now();
    }
}
