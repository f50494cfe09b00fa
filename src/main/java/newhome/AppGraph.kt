package newhome

/**
 * The app-wide singleton: the logger every part writes to; `setLogLevel` sits beside it in AppGraphLogLevel.kt. The Compose root is
 * `AppGraph.mainContent()`, declared beside `App()` in cn.evterel.app.shared.
 */
object AppGraph {
    val logger: AppLogger = AppLogger()
}
