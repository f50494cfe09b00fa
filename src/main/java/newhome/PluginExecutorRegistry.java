package newhome;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Looks up handlers by plugin.getType(). Each getter returns null when no entry is registered for
 * that type.
 */
public final class PluginExecutorRegistry {
    public final Map executors;
    public final Map downloaders;

    public final PluginExecutor getExecutor(DynamicPlugin plugin) {
        return (PluginExecutor) this.executors.get(plugin.getType());
    }

    public final PluginDownloader getDownloader(DynamicPlugin plugin) {
        return (PluginDownloader) this.downloaders.get(plugin.getType());
    }

    public PluginExecutorRegistry(Map executors, Map downloaders) {
        this.executors = executors;
        this.downloaders = downloaders;
    }

    // Uses the default for each argument whose bit is set in mask
    public PluginExecutorRegistry(Map executors, Map downloaders, int mask, DefaultConstructorMarker marker) {
        // Bit 1 gives an empty executor map. Bit 2 gives a downloader map with a single
        // StopProvider under key 7.
        this((mask & 1) != 0 ? (Map) kotlin.collections.MapsKt.emptyMap() : executors,
                (mask & 2) != 0 ? (Map) MapsKt.mapOf(TuplesKt.to(Integer.valueOf(7), new StopProvider())) : downloaders);
    }
}
