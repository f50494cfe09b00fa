package newhome

/** Logs the home drawer's visibility changes and hands them to [RouteGate], which holds the push card back while the drawer is open. */
object ChannelLogger {
    fun log(drawerVisible: Boolean) {
        AppGraph.logger.i(tag = "KukuPush") { "首页侧边栏可见性变化 visible=$drawerVisible" }
        RouteGate.setDrawerVisible(drawerVisible)
    }
}
