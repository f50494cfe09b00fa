package newhome;

import cn.evterel.app.feature.common.dynamic.DynamicFlowPhase;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What DynamicFlowStateHolder publishes: the phase of the plugin flow, the plugin it concerns, each
 * plugin's progress, the plugin list and the last status and reason. Immutable; writers copy it.
 */
public final class DynamicFlowState {
    public final DynamicFlowPhase phase;
    public final String pluginId;
    public final Map<String, DynamicPluginProgress> progressMap;
    public final List plugins;
    public final Integer status;
    public final Integer reason;

    public DynamicFlowState(DynamicFlowPhase phase, String pluginId, Map<String, DynamicPluginProgress> progressMap, List plugins, Integer status, Integer reason) {
        this.phase = phase;
        this.pluginId = pluginId;
        this.progressMap = progressMap;
        this.plugins = plugins;
        this.status = status;
        this.reason = reason;
    }

    // Each set bit of flag takes the default (IDLE, empty map, empty list, null) for that parameter.
    public DynamicFlowState(DynamicFlowPhase phase, String pluginId, Map<String, DynamicPluginProgress> progressMap, List plugins, Integer status, Integer reason, int flag, DefaultConstructorMarker marker) {
        this((flag & 1) != 0 ? DynamicFlowPhase.IDLE : phase, (flag & 2) != 0 ? null : pluginId,
                (flag & 4) != 0 ? MapsKt.emptyMap() : progressMap, (flag & 8) != 0 ? CollectionsKt.emptyList() : plugins,
                (flag & 16) != 0 ? null : status, (flag & 32) != 0 ? null : reason);
    }

    // Each set bit of flag keeps the current field instead of the argument.
    public static DynamicFlowState copy$default(DynamicFlowState state, DynamicFlowPhase phase, String pluginId, Map<String, DynamicPluginProgress> progressMap, List plugins, Integer status, Integer reason, int flag, Object marker) {
        return new DynamicFlowState((flag & 1) != 0 ? state.phase : phase, (flag & 2) != 0 ? state.pluginId : pluginId,
                (flag & 4) != 0 ? state.progressMap : progressMap, (flag & 8) != 0 ? state.plugins : plugins,
                (flag & 16) != 0 ? state.status : status, (flag & 32) != 0 ? state.reason : reason);
    }

    public final Map<String, DynamicPluginProgress> getProgressMap() {
        return this.progressMap;
    }

    @Override
    public String toString() {
        return "DynamicFlowState(phase=" + this.phase + ", pluginId=" + this.pluginId + ", progressMap=" + this.progressMap + ", plugins=" + this.plugins + ", status=" + this.status + ", reason=" + this.reason + ')';
    }
}
