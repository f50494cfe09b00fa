package newhome

/** A sheet closes at once, without its hide animation, when the system's animations are off. */
fun shouldSkipSheetHideAnimation(): Boolean = isReduceMotionEnabled()
