/*
 * Records plugin download, install and launch callbacks as one immutable DynamicFlowState in a
 * StateFlow, and as event objects in a SharedFlow. Each callback does one of three things: moves
 * the phase and current plugin through setPhase, records an outcome through setResult, or merges
 * sizes, counts and codes into the per-plugin progress map through updateProgress. Most callbacks
 * also emit a matching event. Readers get the read-only views stateFlow and eventFlow.
 */
package newhome;

import cn.evterel.app.feature.common.dynamic.DynamicFlowPhase;

import java.util.List;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Each write reads the state, builds a copy and retries until compareAndSet accepts it against the value
 * read. That way a concurrent update is not overwritten by a copy of stale state.
 */
public final class DynamicFlowStateHolder implements PluginEventListener, EventLogger {

    /**
     * The 63 mask leaves all six constructor parameters at their defaults.
     */
    public final MutableStateFlow state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new DynamicFlowState(null, null, null, null, null, null, 63, null));

    /**
     * Keeps no replay and 64 extra buffer slots. tryEmit never suspends: with no subscribers the
     * event is simply discarded, and when a subscriber's 64 slots are full it returns false, which
     * the callers ignore.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 64, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    public final StateFlow stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.state);

    public final SharedFlow eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.events);

    /**
     * Default-argument bridge: each set mask bit replaces one argument, 2 size, 4 downloaded and 8
     * rate with 0, and 16 status and 32 reason with null. The marker is not read.
     */
    public static void updateProgressWithDefaults(DynamicFlowStateHolder target, String pluginId, long size, long downloaded, long rate, Integer status, Integer reason, int mask, Object defaultMarker) {
        long effectiveSize = (mask & 2) != 0 ? 0L : size;
        long effectiveDownloaded = (mask & 4) != 0 ? 0L : downloaded;
        long effectiveRate = (mask & 8) != 0 ? 0L : rate;
        Integer effectiveStatus = (mask & 16) != 0 ? null : status;
        Integer effectiveReason = (mask & 32) != 0 ? null : reason;
        target.updateProgress(pluginId, effectiveSize, effectiveDownloaded, effectiveRate, effectiveStatus, effectiveReason);
    }

    @Override
    public void logPair(String pluginId, int status, int reason) {
        Intrinsics.checkNotNullParameter(pluginId, "pluginId");
        // Mask 14 zeroes size, downloaded and rate, so updateProgress keeps the stored size and
        // download count but overwrites the rate with 0, and it records status and reason.
        updateProgressWithDefaults(this, pluginId, 0L, 0L, 0L, Integer.valueOf(status), Integer.valueOf(reason), 14, null);
        this.events.tryEmit(new PluginStatusEvent(pluginId, status, reason));
    }

    @Override
    public void logName(String pluginId) {
        Intrinsics.checkNotNullParameter(pluginId, "pluginId");
        setPhase(pluginId, DynamicFlowPhase.DOWNLOADING);
        this.events.tryEmit(new PluginDownloadEvent(pluginId));
    }

    @Override
    public void logRange(String pluginId, int fromCount, int toCount) {
        Intrinsics.checkNotNullParameter(pluginId, "pluginId");
        // Same mask as logPair, so fromCount and toCount land in the status and reason slots of
        // the plugin's progress.
        updateProgressWithDefaults(this, pluginId, 0L, 0L, 0L, Integer.valueOf(fromCount), Integer.valueOf(toCount), 14, null);
        this.events.tryEmit(new PluginRangeEvent(pluginId, fromCount, toCount));
    }

    @Override
    public void logTimes(String pluginId, long size, long downloaded, long rate) {
        Intrinsics.checkNotNullParameter(pluginId, "pluginId");
        // Mask 48 nulls status and reason, so the stored ones are kept and only the byte counts
        // and rate change.
        updateProgressWithDefaults(this, pluginId, size, downloaded, rate, null, null, 48, null);
    }

    @Override
    public void logError(String pluginId) {
        Intrinsics.checkNotNullParameter(pluginId, "pluginId");
        setPhase(pluginId, DynamicFlowPhase.INSTALLING);
        this.events.tryEmit(new PluginInstallEvent(pluginId));
    }

    @Override
    public void logWarning(String pluginId) {
        Intrinsics.checkNotNullParameter(pluginId, "pluginId");
        // Sets the same phase as logMessage but emits no event.
        setPhase(pluginId, DynamicFlowPhase.LAUNCHING);
    }

    @Override
    public void logSpan(String pluginId, int status, int reason) {
        Intrinsics.checkNotNullParameter(pluginId, "pluginId");
        // The span event goes out before the result event that setResult emits, so subscribers see
        // them in that order.
        this.events.tryEmit(new PluginSpanEvent(pluginId, status, reason));
        setResult(pluginId, status, reason);
    }

    @Override
    public void onPluginFailed(int status, int reason) {
        // A null pluginId clears the current plugin both in the state and in the emitted result
        // event.
        setResult(null, status, reason);
    }

    @Override
    public void logOffset(String pluginId, int status, int reason) {
        Intrinsics.checkNotNullParameter(pluginId, "pluginId");
        setResult(pluginId, status, reason);
    }

    @Override
    public void onAllPluginsDone() {
        MutableStateFlow flow = this.state;
        Object value;
        DynamicFlowState current;
        do {
            value = flow.getValue();
            current = (DynamicFlowState) value;
        } while (!flow.compareAndSet(value, DynamicFlowState.copy$default(current, DynamicFlowPhase.SYNCING, null, null, null, null, null, 14, null)));
        this.events.tryEmit(PluginSyncEvent.INSTANCE);
    }

    @Override
    public void logMessage(String pluginId) {
        Intrinsics.checkNotNullParameter(pluginId, "pluginId");
        setPhase(pluginId, DynamicFlowPhase.LAUNCHING);
        this.events.tryEmit(new PluginLaunchEvent(pluginId));
    }

    @Override
    public void onPluginListLoaded(List plugins) {
        Intrinsics.checkNotNullParameter(plugins, "plugins");
        MutableStateFlow flow = this.state;
        Object value;
        DynamicFlowState current;
        do {
            value = flow.getValue();
            current = (DynamicFlowState) value;
        } while (!flow.compareAndSet(value, DynamicFlowState.copy$default(current, null, null, null, plugins, null, null, 55, null)));
        this.events.tryEmit(new PluginListEvent(plugins));
    }

    @Override
    public void logCount(String pluginId, int count) {
        Intrinsics.checkNotNullParameter(pluginId, "pluginId");
        setPhase(pluginId, DynamicFlowPhase.WAITING_CONFIRM);
        this.events.tryEmit(new PluginConfirmEvent(pluginId, count));
    }

    public final void setResult(String pluginId, int status, int reason) {
        // A status of exactly 0 counts as success; any other value, negatives included, counts as
        // failure.
        DynamicFlowPhase dynamicFlowPhase = status == 0 ? DynamicFlowPhase.SUCCEEDED : DynamicFlowPhase.FAILED;
        MutableStateFlow flow = this.state;
        while (true) {
            Object value = flow.getValue();
            DynamicFlowState current = (DynamicFlowState) value;
            // Mask 12 keeps the progress map and plugin list and overwrites phase, current plugin,
            // status and reason.
            if (flow.compareAndSet(value, DynamicFlowState.copy$default(current, dynamicFlowPhase, pluginId, null, null, Integer.valueOf(status), Integer.valueOf(reason), 12, null))) {
                break;
            }
        }
        this.events.tryEmit(new PluginResultEvent(pluginId, status, reason));
    }

    public final void setPhase(String pluginId, DynamicFlowPhase phase) {
        MutableStateFlow flow = this.state;
        Object value;
        DynamicFlowState current;
        do {
            value = flow.getValue();
            current = (DynamicFlowState) value;
        } while (!flow.compareAndSet(value, DynamicFlowState.copy$default(current, phase, pluginId, null, null, null, null, 60, null)));
    }

    /**
     * A zero size or downloaded, or a null status or reason, keeps the stored value, while rate is
     * always taken as given. Example: with stored size 100 and downloaded 40, updateProgress(id,
     * 0, 60, 5, null, null) gives size 100, downloaded 60, rate 5, and the stored status and
     * reason. A plugin with no entry starts from zeros and nulls.
     */
    public final void updateProgress(String pluginId, long size, long downloaded, long rate, Integer status, Integer reason) {
        MutableStateFlow flow = this.state;
        Object value;
        DynamicFlowState current;
        Map<String, DynamicPluginProgress> progressMap;
        DynamicPluginProgress updatedProgress;
        do {
            value = flow.getValue();
            current = (DynamicFlowState) value;
            progressMap = current.getProgressMap();
            DynamicPluginProgress dynamicPluginProgress = current.getProgressMap().get(pluginId);
            if (dynamicPluginProgress == null) {
                dynamicPluginProgress = new DynamicPluginProgress(pluginId, 0L, 0L, 0L, null, null, 62, null);
            }
            DynamicPluginProgress existing = current.getProgressMap().get(pluginId);
            long mergedSize = size == 0L ? (existing != null ? existing.getSize() : 0L) : size;
            existing = current.getProgressMap().get(pluginId);
            long mergedDownloaded = downloaded == 0L ? (existing != null ? existing.getDownloaded() : 0L) : downloaded;
            existing = current.getProgressMap().get(pluginId);
            Integer mergedStatus = status == null ? (existing != null ? existing.getStatus() : null) : status;
            existing = current.getProgressMap().get(pluginId);
            Integer mergedReason = reason == null ? (existing != null ? existing.getReason() : null) : reason;
            updatedProgress = DynamicPluginProgress.copy$default(dynamicPluginProgress, null, mergedSize, mergedDownloaded, rate, mergedStatus, mergedReason, 1, null);
        } while (!flow.compareAndSet(value, DynamicFlowState.copy$default(current, null, pluginId, kotlin.collections.MapsKt.plus(progressMap, TuplesKt.to(pluginId, updatedProgress)), null, null, null, 57, null)));
    }
}
