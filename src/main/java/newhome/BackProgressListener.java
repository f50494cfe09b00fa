/*
 * Receives the stages of a predictive back gesture: start, progress updates, cancellation and
 * final invocation.
 */
package newhome;

import androidx.activity.BackEventCompat;

public interface BackProgressListener {
    void handleBackInvoked();

    void startBackProgress(BackEventCompat backEvent);

    void updateBackProgress(BackEventCompat backEvent);

    void cancelBackProgress();
}
