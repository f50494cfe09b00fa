package newhome

/**
 * The app came to the front with window focus, or finished starting: the moment the clipboard can
 * be read, so a link or invite code copied outside the app is picked up here.
 */
object AppActivation {
    fun onActive() {
        ClipboardRedirect.tryDispatch()
    }
}
