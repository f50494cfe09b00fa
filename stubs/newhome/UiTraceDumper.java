// Stand-in for the Baidu log-system SDK's activity/fragment trace dump (no registry serves it):
// this app keeps no such trace (UiTraceConfig is off), so there is nothing to write.
package newhome;

import java.io.File;

public final class UiTraceDumper {
    private UiTraceDumper() {
    }

    public static boolean dump(File out) {
        return false;
    }
}
