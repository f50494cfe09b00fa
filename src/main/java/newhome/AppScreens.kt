/*
 * Extends the NavGraphBuilder that AppNavHost's NavHost fills with the app's secondary
 * destinations, handing each feature's routes to that feature's registration function. Most
 * receive the one AppNavigator passed in, so their screens navigate and go back through the same
 * navigator; a few take the builder itself as an argument, and one takes no navigator.
 */
package newhome

import androidx.navigation.NavGraphBuilder
import cn.evterel.app.feature.enterprise.view.enterpriseDepartmentPickRoute
import cn.evterel.app.feature.enterprise.view.enterpriseInfoRoute
import cn.evterel.app.feature.enterprise.view.enterpriseMemberManageRoute
import cn.evterel.app.feature.enterprise.view.enterpriseMemberInviteRoute
import cn.evterel.app.feature.enterprise.view.registerEnterpriseMemberInfoRoute
import cn.evterel.app.feature.enterprise.view.enterpriseSuperAdminTransferPickRoute
import cn.evterel.app.feature.enterprise.view.enterpriseMemberTransferPickRoute
import cn.evterel.app.feature.enterprise.view.enterprisePointsAllocationRoute
import cn.evterel.app.feature.enterprise.view.enterprisePointsUsageRoute
import cn.evterel.app.feature.enterprise.view.enterpriseMessageCenterRoute
import cn.evterel.app.feature.enterprise.ui.enterpriseDemoRoute
import cn.evterel.app.feature.common.webview.genflowWebViewRoutes
import cn.evterel.app.feature.common.webview.webViewPageRoute
import cn.evterel.app.feature.common.webview.agreementPageRoute
import cn.evterel.app.feature.common.download.demo.sandboxDemoRoute
import cn.evterel.app.feature.common.share.ui.longImagePreviewRoute
import cn.evterel.app.feature.setting.view.settingAboutRoute
import cn.evterel.app.feature.setting.view.settingAccountRoute
import cn.evterel.app.feature.setting.view.settingAvatarCropRoute
import cn.evterel.app.feature.setting.view.settingDebugRoute
import cn.evterel.app.feature.setting.view.settingMemoryImportRoute
import cn.evterel.app.feature.setting.view.settingMemoryRoute
import cn.evterel.app.feature.setting.view.settingMemoryViewRoute
import cn.evterel.app.feature.setting.view.settingMainRoute
import cn.evterel.app.feature.setting.view.settingFeedbackRoute
import cn.evterel.app.feature.webapp.ui.webAppPreviewScreen
import cn.evterel.app.feature.edit.ui.screen.registerEditComposerRoute

/**
 * Every screen of the app besides splash and home, as AppNavHost's NavHost registers them. Only the
 * registration functions whose screens are in the build are called; the others join here as their
 * screens compile (their list is kept in the project notes). The demo screens go through
 * allDemoScreen instead.
 */
fun NavGraphBuilder.appScreens(navigator: AppNavigator) {
    // Each settings function gets the navigator, so the screens it adds can open other routes or
    // pop back through it.
    settingMemoryRoute(navigator)
    settingMemoryViewRoute(navigator)
    settingMemoryImportRoute(navigator)
    settingAboutRoute(navigator)
    settingAvatarCropRoute(navigator)
    settingDebugRoute(navigator)
    settingAccountRoute(navigator)
    settingMainRoute(navigator)
    settingFeedbackRoute(navigator)
    // The preview and left-side groups take the builder as an explicit argument instead of a
    // receiver and get no navigator.
    PreviewNavGraph.registerPreviewRoutes(this)
    // Takes both the builder and the navigator; PickerNavigation and the edit composer below
    // register the same way.
    AppNavGraphs.registerRoutes(this, navigator)
    addGenflowCameraRoute(navigator)
    LeftSideNavGraphKt.registerLeftSideScreens(this)
    // The enterprise screens each register through their own function, all handed the same
    // navigator.
    enterpriseAdminRoute(navigator)
    enterpriseInfoRoute(navigator)
    enterpriseMemberManageRoute(navigator)
    enterpriseMemberInviteRoute(navigator)
    registerEnterpriseMemberInfoRoute(navigator)
    enterpriseDepartmentPickRoute(navigator)
    enterpriseSuperAdminTransferPickRoute(navigator)
    enterpriseMemberTransferPickRoute(navigator)
    enterprisePointsAllocationRoute(navigator)
    enterprisePointsUsageRoute(navigator)
    enterpriseMessageCenterRoute(navigator)
    enterpriseDemoRoute(navigator)
    genflowWebViewRoutes(navigator)
    // The web view and agreement pages share this navigator, whose close pops the current entry.
    webViewPageRoute(navigator)
    agreementPageRoute(navigator)
    sandboxDemoRoute(navigator)
    PickerNavigation.registerPickerRoute(this, navigator)
    longImagePreviewRoute(navigator)
    // Called with no arguments on this builder, so whatever screen it adds receives no navigator
    // from here.
    webAppPreviewScreen()
    registerEditComposerRoute(this, navigator)
}
