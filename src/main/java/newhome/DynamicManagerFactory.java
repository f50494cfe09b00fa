/*
 * Builds the dynamic manager registry: a map with a single entry, key 7, holding an
 * OfflineH5Executor made from a new ExecutorContext and the absolute path of the directory stored
 * in PathStore.
 */
package newhome;

import cn.evterel.app.feature.common.dynamic.OfflineH5Executor;

import java.io.File;
import java.util.Map;
import kotlin.collections.MapsKt;

public abstract class DynamicManagerFactory {
    public static final Map createDynamicManager() {
        String dynamicDirPath = PathStore.instance.getPath();
        // With no stored path, creation fails with IllegalArgumentException rather than building
        // an executor without a directory.
        if (dynamicDirPath == null) {
            throw new IllegalArgumentException("DynamicRuntimeConfig must be initialized before creating the dynamic manager");
        } else {
            File dynamicDir = new File(dynamicDirPath);
            return MapsKt.mapOf(kotlin.TuplesKt.to(7, new OfflineH5Executor(new ExecutorContext(), dynamicDir.getAbsolutePath())));
        }
    }
}
