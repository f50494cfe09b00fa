/*
 * Pops back to the home route and keeps it, or steps back one level if home is absent.
 */
package newhome

internal fun popToHome(appNavigator: AppNavigator) {
    val popped = appNavigator.navController.popBackStack("home", false)
    if (!popped) {
        AppGraph.logger.w(throwable = null, tag = "expertSkill") { "回首页失败：返回栈里没有 home，退到上一层" }
        appNavigator.back()
    }
}
