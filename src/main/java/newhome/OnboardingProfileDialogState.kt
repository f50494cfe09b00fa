package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import cn.evterel.app.feature.onboardingprofile.DefaultOnboardingProfileRepository
import cn.evterel.app.feature.onboardingprofile.OnboardingProfileDialogState

/**
 * Remembers one dialog state per call site. An omitted repository is a remembered default, so it
 * is not rebuilt on each recomposition.
 */
@Composable
fun rememberOnboardingProfileDialogState(
    repository: OnboardingProfileRepository = remember { DefaultOnboardingProfileRepository() },
): OnboardingProfileDialogState {
    // This scope belongs to the composition and is cancelled when this call leaves it. Work
    // launched by the state stops with it.
    val scope = rememberCoroutineScope()
    // A new state is built whenever the repository or scope changes, so the state is never paired
    // with a stale repository.
    return remember(scope, repository) { OnboardingProfileDialogState(repository, scope) }
}
