package newhome

/**
 * The preview that slides in from the right over home: while it is open, home's edge swipe goes to
 * it rather than to the drawer. Nothing in this app opens it, so it is never open.
 */
object RightPreviewOverlay {
    fun isOpen(): Boolean = false
}
