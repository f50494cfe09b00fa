/*
 * Reports the same three process snapshot types for every log record, ignoring both the context
 * and the record.
 */
package newhome;

import android.content.Context;

import com.baidu.searchbox.logsystem.logsys.eventscene.snapshot.ProcessSnapshotType;

import java.util.HashSet;
import java.util.Set;

public class ProcessSnapshotTypeProvider extends BaseSnapshotTypeProvider {
    @Override
    public Set getSnapshotTypes(Context context, LogRecord logRecord) {
        // A fresh set on each call, so callers may change it without affecting other callers.
        Set set0 = new HashSet(3);
        set0.add(ProcessSnapshotType.PROCESS_UI_TRACE);
        set0.add(ProcessSnapshotType.PROCESS_RUNNING_STATUS);
        set0.add(ProcessSnapshotType.PROCESS_STATUS);
        return set0;
    }
}
