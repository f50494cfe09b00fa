package newhome

/** The app-to-page event that tells a genflow page the app went to the foreground or background. */
object LifecycleProtocol {
    fun eventName(): String = "onAppLifecycleChange"
}
