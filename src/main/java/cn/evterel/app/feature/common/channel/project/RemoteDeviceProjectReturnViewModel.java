/*
 * Passes a confirmed project selection to observers through a StateFlow that starts at null.
 * confirm publishes a numbered ProjectSelection. The receiver calls consume with the value it
 * handled, so the same selection is not applied twice.
 */
package cn.evterel.app.feature.common.channel.project;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import newhome.ProjectSelection;
import newhome.SelectedProject;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * 回传远程设备上选中的项目。
 */
@StabilityInferred(parameters = 0)
public final class RemoteDeviceProjectReturnViewModel extends ViewModel {
    public static final int $stable = 8;

    public final MutableStateFlow mutableSelection = StateFlowKt.MutableStateFlow(null);
    public final StateFlow<ProjectSelection> selection = FlowKt.asStateFlow(this.mutableSelection);
    public long selectionCounter = 0;

    /**
     * 记录选中的项目；accountId 为空白时忽略。
     */
    public final void confirm(String accountId, SelectedProject project) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(project, "project");
        if (StringsKt.isBlank(accountId)) {
            return;
        }
        MutableStateFlow valueHolder3 = this.mutableSelection;
        // Each accepted confirm takes the next number (1, then 2, then 3); a blank accountId
        // returns early and leaves the counter unchanged.
        long j = this.selectionCounter + 1;
        this.selectionCounter = j;
        valueHolder3.setValue(new ProjectSelection(j, accountId, project));
    }

    /**
     * consume — 用完 selection 后清空（仅当当前值仍是它时），避免重复回填。
     */
    public final void consume(ProjectSelection projectSelection) {
        Intrinsics.checkNotNullParameter(projectSelection, "selection");
        // compareAndSet clears the flow only if it still holds an equal value; if confirm
        // published a newer selection in between, that newer one stays.
        this.mutableSelection.compareAndSet(projectSelection, null);
    }

    public final StateFlow getSelection() {
        return this.selection;
    }
}
