package newhome

import kotlinx.coroutines.flow.Flow

/**
 * The personal identity's readiness. VipGuideRepository shows the full guide only once a state is
 * ready with no error; with no provider registered it counts as ready.
 */
interface PersonalIdentityProvider {
    fun identityChanges(): Flow<PersonalIdentityState>
}

data class PersonalIdentityState(
    val isReady: Boolean,
    val error: Throwable? = null,
)
