/*
 * Backs the About screen in settings. It wraps the upgrade manager in an UpgradeFlowState tied to
 * this ViewModel's scope and exposes a read-only StateFlow of AboutUiState that holds the version
 * name and an optional toast. Clicking an unavailable entry sets a fixed toast text, and the UI
 * must call consumeToast after showing it, or the toast stays set.
 */
package cn.evterel.app.feature.setting.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import cn.evterel.app.feature.common.lcupgrade.LcUpgradeManager;
import cn.evterel.app.feature.common.lcupgrade.ui.UpgradeFlowState;

import newhome.AboutUiState;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import newhome.SettingsEventTracker;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

@StabilityInferred(parameters = 0)
public final class SettingAboutVM extends ViewModel {
    public static final int $stable = 8;
    public final MutableStateFlow<AboutUiState> mutableUiState;
    public final StateFlow<AboutUiState> uiState;
    public final UpgradeFlowState upgradeFlow;

    public SettingAboutVM(LcUpgradeManager upgradeManager) {
        Intrinsics.checkNotNullParameter(upgradeManager, "upgradeManager");
        this.upgradeFlow = new UpgradeFlowState(upgradeManager, ViewModelKt.getViewModelScope(this));
        // The initial state takes its version from the upgrade flow's ignored version, so
        // upgradeFlow must be assigned before this line; the toast starts as null.
        this.mutableUiState = StateFlowKt.MutableStateFlow(new AboutUiState(this.upgradeFlow.getIgnoredVersion(), null));
        // Gives callers a read-only view, so only this class writes the state.
        this.uiState = FlowKt.asStateFlow(this.mutableUiState);
    }

    public final UpgradeFlowState getUpgradeFlow() {
        return this.upgradeFlow;
    }

    public final StateFlow<AboutUiState> getUiState() {
        return this.uiState;
    }

    public final void onCheckUpdateClick() {
        // The click is tracked before the update check starts.
        SettingsEventTracker.INSTANCE.trackAboutEvterelClick("check_update");
        this.upgradeFlow.checkForUpdate(false, false);
    }

    public final void onUnavailableEntryClick() {
        MutableStateFlow<AboutUiState> valueHolder3 = this.mutableUiState;
        // This compare-and-set loop re-reads the state and retries if another writer changed it
        // between the read and the write. This prevents a concurrent update from being lost, and
        // it keeps the version while replacing the toast.
        while (true) {
            AboutUiState aboutUiState = valueHolder3.getValue();
            if (valueHolder3.compareAndSet(aboutUiState, aboutUiState.copy(aboutUiState.getVersionName(), "\u529f\u80fd\u5373\u5c06\u4e0a\u7ebf"))) {
                return;
            }
        }
    }

    public final void consumeToast() {
        MutableStateFlow<AboutUiState> valueHolder3 = this.mutableUiState;
        // Uses the same retry loop, setting the toast back to null and leaving the version
        // unchanged.
        while (true) {
            AboutUiState aboutUiState = valueHolder3.getValue();
            if (valueHolder3.compareAndSet(aboutUiState, aboutUiState.copy(aboutUiState.getVersionName(), null))) {
                return;
            }
        }
    }
}
