package newhome

import androidx.navigation.NavGraphBuilder
import cn.evterel.app.feature.common.share.ui.longImagePreviewRoute
import cn.evterel.app.feature.common.webview.agreementPageRoute
import cn.evterel.app.feature.common.webview.genflowWebViewRoutes
import cn.evterel.app.feature.common.webview.webViewPageRoute
import cn.evterel.app.feature.enterprise.view.enterpriseDepartmentPickRoute
import cn.evterel.app.feature.enterprise.view.enterpriseInfoRoute
import cn.evterel.app.feature.enterprise.view.enterpriseMemberInviteRoute
import cn.evterel.app.feature.enterprise.view.enterpriseMemberManageRoute
import cn.evterel.app.feature.enterprise.view.enterpriseMemberTransferPickRoute
import cn.evterel.app.feature.enterprise.view.enterprisePointsAllocationRoute
import cn.evterel.app.feature.enterprise.view.enterprisePointsUsageRoute
import cn.evterel.app.feature.enterprise.view.enterpriseSuperAdminTransferPickRoute
import cn.evterel.app.feature.enterprise.view.registerEnterpriseMemberInfoRoute
import cn.evterel.app.feature.setting.view.settingAboutRoute
import cn.evterel.app.feature.setting.view.settingAccountRoute
import cn.evterel.app.feature.setting.view.settingAvatarCropRoute
import cn.evterel.app.feature.setting.view.settingDebugRoute
import cn.evterel.app.feature.setting.view.settingMemoryImportRoute
import cn.evterel.app.feature.setting.view.settingMemoryRoute
import cn.evterel.app.feature.setting.view.settingMemoryViewRoute
import cn.evterel.app.feature.webapp.ui.webAppPreviewScreen

/**
 * Every screen of the app besides splash and home, as AppNavHost's NavHost registers them: the
 * feature aggregators (left side, edit, previews, picker, download, expert skills), then the
 * enterprise, setting, WebView, share, web-app and camera screens. The demo screens go through
 * allDemoScreen instead.
 */
fun NavGraphBuilder.appScreens(navigator: AppNavigator) {
    LeftSideNavGraphKt.registerLeftSideScreens(this)
    EditNavigationGraph.addEditRoutes(this, navigator)
    PreviewNavGraph.registerPreviewRoutes(this)
    PickerNavigation.registerPickerRoute(this, navigator)
    NavGraphRegistrar2.registerScreens(this, navigator)
    AppNavGraphs.registerRoutes(this, navigator)

    enterpriseAdminRoute(navigator)
    enterpriseInfoRoute(navigator)
    enterpriseMemberManageRoute(navigator)
    registerEnterpriseMemberInfoRoute(navigator)
    enterpriseMemberInviteRoute(navigator)
    enterpriseMemberTransferPickRoute(navigator)
    enterpriseSuperAdminTransferPickRoute(navigator)
    enterpriseDepartmentPickRoute(navigator)
    enterprisePointsAllocationRoute(navigator)
    enterprisePointsUsageRoute(navigator)

    settingAccountRoute(navigator)
    settingAboutRoute(navigator)
    settingAvatarCropRoute(navigator)
    settingMemoryRoute(navigator)
    settingMemoryViewRoute(navigator)
    settingMemoryImportRoute(navigator)
    settingDebugRoute(navigator)

    genflowWebViewRoutes(navigator)
    webViewPageRoute(navigator)
    agreementPageRoute(navigator)
    longImagePreviewRoute(navigator)
    webAppPreviewScreen()
    addGenflowCameraRoute(navigator)
}
