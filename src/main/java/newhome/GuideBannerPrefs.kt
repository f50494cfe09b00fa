package newhome

/**
 * Whether the free points guide banner's exposure was reported since it last became visible; the
 * banner clears it when it hides, so each appearance is reported once. Kept for the process.
 */
object GuideBannerPrefs {
    @Volatile
    private var shown = false

    fun hasShown(): Boolean = shown

    fun setShown(value: Boolean) {
        shown = value
    }
}
