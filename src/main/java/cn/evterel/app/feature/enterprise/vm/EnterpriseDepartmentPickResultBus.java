/*
 * Holds at most one department pick result in a state flow, shared through a single Koin instance:
 * publish stores a non-null result, getResult exposes it read-only, and consume sets it back to
 * null. The result stays readable until consume clears it.
 */
package cn.evterel.app.feature.enterprise.vm;

import androidx.compose.runtime.internal.StabilityInferred;

import newhome.DepartmentPickResult;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.koin.core.annotation.Single;

/**
 * 部门选择结果总线：通过 [publish] 写入结果，调用 [consume] 清空。
 */
@Single
@StabilityInferred(parameters = 0)
public final class EnterpriseDepartmentPickResultBus {
    public static final int $stable = 8;

    private final MutableStateFlow _result;
    private final StateFlow result;

    public EnterpriseDepartmentPickResultBus() {
        MutableStateFlow mutableResult = StateFlowKt.MutableStateFlow(null);
        this._result = mutableResult;
        // asStateFlow wraps the mutable flow, so callers of getResult can observe the value but
        // not set it.
        this.result = FlowKt.asStateFlow(mutableResult);
    }

    public final void consume() {
        this._result.setValue(null);
    }

    public final StateFlow<DepartmentPickResult> getResult() {
        return this.result;
    }

    public final void publish(DepartmentPickResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this._result.setValue(result);
    }
}
