package newhome

/** Whether the app runs on a desktop host; this build is the Android app, so never (permission banners show). */
fun isDesktop(): Boolean = false
