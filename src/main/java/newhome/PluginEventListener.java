/*
 * Receives plugin loading events. Implementers must handle a failure given by index and error
 * code, and the loaded list of PluginRef values. The log methods and onAllPluginsDone have
 * defaults that do nothing beyond rejecting a null pluginId, so implementers override only those
 * they need.
 */
package newhome;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public interface PluginEventListener {
    void onPluginFailed(int index, int errorCode);

    void onPluginListLoaded(List<PluginRef> list);

    default void logName(String pluginId) {
        Intrinsics.checkNotNullParameter(pluginId, "pluginId");
    }

    default void logPair(String pluginId, int currentCount, int totalCount) {
        Intrinsics.checkNotNullParameter(pluginId, "pluginId");
    }

    default void logRange(String pluginId, int fromCount, int toCount) {
        Intrinsics.checkNotNullParameter(pluginId, "pluginId");
    }

    default void logTimes(String pluginId, long firstValue, long secondValue, long thirdValue) {
        Intrinsics.checkNotNullParameter(pluginId, "pluginId");
    }

    default void logError(String pluginId) {
        Intrinsics.checkNotNullParameter(pluginId, "pluginId");
    }

    default void onAllPluginsDone() {
    }
}
