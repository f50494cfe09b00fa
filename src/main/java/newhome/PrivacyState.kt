package newhome

/** Whether the user has agreed to the privacy terms that gate the risk token. */
sealed interface PrivacyState {
    data object Pending : PrivacyState

    data object Granted : PrivacyState
}

object PrivacyStateDefaults {
    val Initial: PrivacyState = PrivacyState.Pending
}
