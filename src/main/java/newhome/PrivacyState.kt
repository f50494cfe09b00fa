package newhome

/** Whether the user has agreed to the privacy policy, as the device-risk SDK facade tracks it. */
enum class PrivacyState { Initial, Granted }

/** The state before any consent is given. */
object PrivacyStateDefaults {
    val Initial: PrivacyState = PrivacyState.Initial
}
