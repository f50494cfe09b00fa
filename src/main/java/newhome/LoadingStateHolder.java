/*
 * Keeps one global loading flag in a MutableStateFlow that starts false; show sets it true and
 * hide sets it false. Observers read the same state through a read-only StateFlow view returned by
 * getFlow. Both flows are static, so INSTANCE and every other caller share one state.
 */
package newhome;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * 全局 Loading 状态持有者，负责维护页面加载动画/阻塞状态标识。
 */
// Singleton 单例对象
public final class LoadingStateHolder {
    public static final LoadingStateHolder INSTANCE = new LoadingStateHolder(); // 单例对象
    public static final MutableStateFlow<Boolean> isLoading = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE); // 全局的loading状态表示，默认情况下是false即非loading状态

    public static final StateFlow<Boolean> loadingFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(isLoading);
    // loading状态displaying
    public final void show() {
        // A StateFlow does not emit again for an equal value, so calling show twice gives
        // observers one change.
        isLoading.setValue(Boolean.TRUE);
    }

    // loading状态hidden
    public final void hide() {
        isLoading.setValue(Boolean.FALSE);
    }

    /**
     * 外部最这个状态进行监控，页面可以依据这个状态执行对应进度条显示与否
     */
    public final StateFlow<Boolean> getFlow() {
        return loadingFlow;
    }
}
