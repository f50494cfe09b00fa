package newhome

/** The onboarding profile questionnaire's server side: whether to show it, and its answer. */
interface OnboardingProfileRepository {
    suspend fun shouldShowProfile(): Boolean

    suspend fun reportSkip()

    suspend fun reportDone(gender: List<String>, position: String)
}
