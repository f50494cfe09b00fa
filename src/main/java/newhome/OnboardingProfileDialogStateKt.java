package newhome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;

import cn.evterel.app.feature.onboardingprofile.DefaultOnboardingProfileRepository;
import cn.evterel.app.feature.onboardingprofile.OnboardingProfileDialogState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public abstract class OnboardingProfileDialogStateKt {

    /**
     * Remembers one dialog state per call site. Bit 1 of defaultFlags means the caller omitted
     * repository, so a remembered default is used instead.
     */
    public static final OnboardingProfileDialogState rememberOnboardingProfileDialogState(OnboardingProfileRepository repository, Composer composer, int changedFlags, int defaultFlags) {
        if ((defaultFlags & 1) != 0) {
            // The default repository is created once and reused on every recomposition, so it is
            // not rebuilt each time.
            Object rememberedRepository = composer.rememberedValue();
            if (rememberedRepository == Composer.Companion.getEmpty()) {
                rememberedRepository = new DefaultOnboardingProfileRepository();
                composer.updateRememberedValue(rememberedRepository);
            }
            repository = (DefaultOnboardingProfileRepository) rememberedRepository;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1746003026, changedFlags, -1, "cn.evterel.app.feature.onboardingprofile.rememberOnboardingProfileDialogState (OnboardingProfileDialogState.kt:238)");
        }
        Object rememberedScope = composer.rememberedValue();
        if (rememberedScope == Composer.Companion.getEmpty()) {
            // This scope belongs to the composition and is cancelled when this call leaves it.
            // Work launched by the state stops with it.
            rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(rememberedScope);
        }
        CoroutineScope scope = (CoroutineScope) rememberedScope;
        // The repository counts as changed if the caller's flags leave it uncertain and the
        // composer sees a different instance, or if the flags already report it changed.
        boolean repositoryChanged = ((changedFlags & 14 ^ 6) > 4 && composer.changed(repository)) || (changedFlags & 6) == 4;
        boolean shouldRecompute = composer.changed(scope) | repositoryChanged;
        Object value = composer.rememberedValue();
        // A new state is built whenever the repository or scope changes, so the state is never
        // paired with a stale repository.
        if (shouldRecompute || value == Composer.Companion.getEmpty()) {
            value = new OnboardingProfileDialogState(repository, scope);
            composer.updateRememberedValue(value);
        }
        OnboardingProfileDialogState state = (OnboardingProfileDialogState) value;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return state;
    }

}
