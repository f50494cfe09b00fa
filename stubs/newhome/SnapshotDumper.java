// Stand-in for the Baidu log-system SDK's snapshot dumper type (no registry serves it): dumps one
// snapshot into the file; false when it could not.
package newhome;

import android.content.Context;
import java.io.File;

public interface SnapshotDumper {
    boolean dumpSnapshot(Context context, SnapshotSource source, File out) throws Exception;
}
