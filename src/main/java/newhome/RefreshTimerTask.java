package newhome;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Timer task that updates a [ReceiverState] with the current status once and then cancels its timer.
 */
public class RefreshTimerTask extends TimerTask {

    public final ReceiverState owner;
    public final Timer        timer;

    public RefreshTimerTask(ReceiverState owner, Timer timer) {
        this.owner = owner;
        this.timer = timer;
    }

    @Override
    public void run() {
        try {
            // Cleared before reporting, so the owner is already inactive when the status arrives.
            ReceiverState.setActive(owner, false);
            int status = AppState.getStatus(owner.context);
            ReceiverState.report(owner, 0, status);
            // Cancelling the timer makes this a one-shot refresh even if it was scheduled to
            // repeat.
            if (timer != null) {
                timer.cancel();
            }
        } catch (Throwable t) {
            int errCode = ErrorCodes.lastError;
        }
    }
}
