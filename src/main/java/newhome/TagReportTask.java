/*
 * Timer task that reports a tag once a queried state allows it, then cancels the shared timer.
 * Each run calls tag.queryState. State 1 reports at once. Any other state, or no state, waits
 * until the current time passes timeT, then reports with that state, or with -1 and an empty
 * string when there is none. After a report, the shared timer is cancelled and cleared under
 * tag.lock, so later runs stop.
 */
package newhome;

import android.content.Context;
import android.util.Pair;

import java.util.Timer;
import java.util.TimerTask;

public class TagReportTask extends TimerTask {
    public final String tagKey;
    public final int tagType;
    public final String tagValue;
    public final long timeT;
    public final Context context;

    public TagReportTask(Context context, String tagKey, int tagType, String tagValue, long timeT) {

        this.context = context;
        this.tagKey = tagKey;
        this.tagType = tagType;
        this.tagValue = tagValue;
        this.timeT = timeT;
    }

    @Override
    public void run() {
        try {
            Pair<Integer, String> pair = tag.queryState(context);
            if (pair == null || pair.first != 1) {
                // Before the deadline the run returns without reporting and leaves the timer in
                // place, so a later run can check again.
                if (System.currentTimeMillis() > this.timeT) {

                    String content = tag.buildContent(context, tagKey, tagType, tagValue);
                    if (pair != null) {
                        tag.report(pair.first, content, pair.second);
                    } else {
                        tag.report(-1, content, "");
                    }
                } else {
                    return;
                }
            } else {
                String content = tag.buildContent(context, tagKey, tagType, tagValue);
                tag.report(pair.first, content, "");
            }
            // The timer is cancelled and the field cleared under the lock, so other code holding
            // the lock sees either a live timer or null.
            synchronized (tag.lock) {
                Timer timer = tag.timer;
                if (timer != null) {
                    timer.cancel();
                    tag.timer = null;
                }
            }
        } catch (Throwable e) {
            // Any failure is swallowed here, and the timer is left in place.
            int instance = ErrorCodes.code;
        }
    }
}
