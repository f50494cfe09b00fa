package newhome

/**
 * The start-up steps that wait for privacy consent to land: AppInitializer runs them once at the
 * end of its post-consent chain. The clipboard check skips while consent is pending, so the app's
 * first one runs here.
 */
object PostConsentHooks {
    fun run() {
        ClipboardRedirect.tryDispatch()
    }
}
