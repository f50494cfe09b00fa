// Stand-in for the Baidu log-system SDK's snapshot type provider base (no registry serves it): says
// which process snapshots go with a crash log record; the base asks for none.
package newhome;

import android.content.Context;
import java.util.Collections;
import java.util.Set;

public abstract class BaseSnapshotTypeProvider {
    public Set getSnapshotTypes(Context context, LogRecord logRecord) {
        return Collections.emptySet();
    }
}
