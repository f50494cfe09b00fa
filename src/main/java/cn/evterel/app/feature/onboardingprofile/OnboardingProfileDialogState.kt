package cn.evterel.app.feature.onboardingprofile

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import newhome.OnboardingProfileRepository

/**
 * The onboarding profile questionnaire: once a signed-in user is known, asks the repository whether
 * to show it, shows it while no upgrade dialog is up, collects up to five usages, then one role,
 * and reports the answer or a skip.
 */
@Stable
class OnboardingProfileDialogState(
    private val repository: OnboardingProfileRepository,
    private val scope: CoroutineScope,
) {
    private var wanted by mutableStateOf(false)
    private var checking by mutableStateOf(false)
    private var handled = false
    private var upgradeShowing by mutableStateOf(false)

    /** Shown: the repository asked for it and no upgrade dialog covers it. */
    val isVisible: Boolean get() = wanted && !upgradeShowing

    /** Open or about to open: the home guide waits while this is true. */
    val isOpen: Boolean get() = wanted || checking

    var step by mutableStateOf(OnboardingProfileStep.Usage)
        private set

    private val usages = mutableStateListOf<String>()

    /** The usage ids picked so far, in the order picked. */
    val selectedLabels: List<String> get() = usages

    /** The role id picked, if any. */
    var selectedLabel by mutableStateOf<String?>(null)
        private set

    var isSubmitting by mutableStateOf(false)
        private set

    val canSubmit: Boolean
        get() = if (step == OnboardingProfileStep.Usage) usages.isNotEmpty() else selectedLabel != null

    fun setUpgradeDialogVisible(visible: Boolean) {
        upgradeShowing = visible
    }

    fun setHasAccount(hasAccount: Boolean) {
        if (!hasAccount) {
            wanted = false
            return
        }
        if (handled || checking || wanted) return
        checking = true
        scope.launch {
            val show = try {
                repository.shouldShowProfile()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.withTag("OnboardingProfile").e("status failed: ${e.message}")
                false
            } finally {
                checking = false
            }
            if (show) {
                step = OnboardingProfileStep.Usage
                wanted = true
            }
        }
    }

    /** Adds or removes a usage; false when adding would pass the limit of five. */
    fun toggle(id: String): Boolean {
        if (usages.remove(id)) return true
        if (usages.size >= MAX_USAGES) return false
        usages.add(id)
        return true
    }

    fun select(id: String) {
        selectedLabel = id
    }

    /** The usage step's primary action: on to the role step. */
    fun submit() {
        if (step == OnboardingProfileStep.Usage && usages.isNotEmpty()) {
            step = OnboardingProfileStep.Role
        }
    }

    /** Reports the chosen usage labels and role label, then closes. */
    fun setSelection(usageLabels: List<String>, roleLabel: String) {
        if (isSubmitting) return
        isSubmitting = true
        scope.launch {
            try {
                repository.reportDone(usageLabels, roleLabel)
            } finally {
                isSubmitting = false
                dismiss()
            }
        }
    }

    fun skip() {
        dismiss()
        scope.launch { repository.reportSkip() }
    }

    fun dismiss() {
        handled = true
        wanted = false
    }

    private companion object {
        const val MAX_USAGES = 5
    }
}
