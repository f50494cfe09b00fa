package newhome

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** The onboarding profile sheet's colours, in the order onboardingProfileColors() passes them. */
@Immutable
class OnboardingProfileColors(
    val sheet: Color,
    val title: Color,
    val primaryBackground: Color,
    val text: Color,
    val border: Color,
    val primaryText: Color,
    val handle: Color,
    val toastText: Color,
    val toastBackground: Color,
)
