/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): a click
 * listener that drops a click coming within an interval (half a second unless set) of the
 * previous one.
 */
package com.baidu.wallet.core;

import android.os.SystemClock;
import android.view.View;

public abstract class ObserveClickIntervalListener implements View.OnClickListener {
    private long intervalMs = 500;
    private long lastClick;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < intervalMs) {
            return;
        }
        lastClick = now;
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);

    /** Sets the interval, in milliseconds, within which a second click is dropped. */
    public ObserveClickIntervalListener applyInterval(long ms) {
        intervalMs = ms;
        return this;
    }
}
