/*
 * Resolves the absolute path of the dynamic plugin preferences file under the base directory held
 * by PathStore.instance.
 */
package newhome;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public abstract class DynamicPluginPaths {
    public static final String getDynamicPluginPrefsPath() {
        String safePath = PathStore.instance.getPath();
        if (safePath == null) {
            throw new IllegalArgumentException("DynamicRuntimeConfig must be initialized before creating DynamicPluginProviderHelper");
        }
        // For a base directory B the result is B/dynamic/dynamic_plugins.preferences_pb made
        // absolute; a null base throws before this point.
        String absolutePath = new File(safePath, "dynamic/dynamic_plugins.preferences_pb").getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }
}
