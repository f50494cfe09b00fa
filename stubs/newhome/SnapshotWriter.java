// Stand-in for the Baidu log-system SDK's snapshot writer type (no registry serves it): writes one
// snapshot into the file; false when it could not.
package newhome;

import android.content.Context;
import java.io.File;

public interface SnapshotWriter {
    boolean writeSnapshot(Context context, SnapshotSource source, File out) throws Exception;
}
