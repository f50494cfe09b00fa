/*
 * Builds the web app preview screen and registers it as a navigation destination.
 * WebAppPreviewScreen stacks a top bar with a publish button, a tab bar, and then a loading
 * indicator, a failure placeholder or the tab content host, with overlays drawn above them. One
 * nullable publishPanel state chooses which publish sheet is shown: publish, success, visibility,
 * name, domain, or none. Sheets move between each other by setting that state, and ViewModel
 * success and failure callbacks set it too. Handlers registered in DisposableEffects let web pages
 * open the publish panel, an edit sheet or an in-app webview session. Toasts use one nullable
 * slot, shown in a popup that clears itself after two seconds.
 */
package cn.evterel.app.feature.webapp.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import cn.evterel.app.feature.common.share.platform.ShareContent
import cn.evterel.app.feature.common.share.ui.SharePanelHost
import cn.evterel.app.feature.common.share.ui.rememberSharePanelState
import cn.evterel.app.feature.common.webview.WebViewSessionHost
import cn.evterel.app.feature.webapp.WebAppPublishClickContent
import cn.evterel.app.feature.webapp.data.WebAppPublishStatus
import cn.evterel.app.feature.webapp.data.WebAppStatusAction
import cn.evterel.app.feature.webapp.hybrid.WebAppEditType
import cn.evterel.app.feature.webapp.ui.publish.WebAppDomainSheet
import cn.evterel.app.feature.webapp.ui.publish.WebAppNameSheet
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.foundation.uibase.mars.MarsLoadingDialog as dialog
import cn.evterel.app.foundation.uibase.popup.WindowCenterPositionProvider
import kotlinx.coroutines.delay
import newhome.AppIcons
import newhome.CheckboxThemeLocal as LocalCheckboxColors
import newhome.LocalDarkTheme
import newhome.MarsLoadingIndicator
import newhome.TitleBar as MarsTopBar
import newhome.AdminColorPalette as PublishPalette
import newhome.siteId
import newhome.ShareToastHost as ShareToast
import newhome.WebAppPreviewStrings as StringResources
import newhome.Text
import newhome.ThemeLocals
import newhome.WebAppPreviewRegistry as WebAppEditRequests
import newhome.WebAppItem
import newhome.WebAppPreviewRoute
import newhome.WebAppPublishSheet as WebAppPublishOverlay
import newhome.HandlerHolder
import newhome.WebAppPublishSuccessSheet as WebAppPublishSuccessPanel
import newhome.WebAppToastContent
import newhome.WebAppToast
import newhome.WebAppVisibilitySheet
import newhome.WebViewSessionRequest
import newhome.WebViewSessionRequests
import newhome.WebAppTabContentHost as WebViewTab
import newhome.appendPreviewToken
import newhome.colorOf
import newhome.PopupPropertiesFactory.createDefaultPopupProperties
import newhome.domainEmpty
import newhome.domainInvalid
import newhome.domainUpdateFailed
import newhome.domainUpdated
import newhome.Res
import newhome.siteUrl
import newhome.hasUpdate
import newhome.loadFailedRetry
import newhome.manage
import newhome.nameDuplicate
import newhome.nameEmpty
import newhome.nameInvalid
import newhome.nameUpdateFailed
import newhome.nameUpdated
import newhome.navArguments
import newhome.openSiteFailed
import newhome.publish
import newhome.publishFailed
import newhome.WebappStrings
import newhome.relaunchFailed
import newhome.rememberShareToastState
import newhome.resume
import newhome.routePattern
import newhome.shareLink
import newhome.siteUrlEmpty
import newhome.statusDeleted
import newhome.statusOfflined
import newhome.statusPaused
import newhome.WebAppEventTracker.logEditIconClick as trackDomainEditClick
import newhome.WebAppEventTracker.logPublishButtonClick as trackPublishPanelExposure
import newhome.WebAppEventTracker.logRepublishClick as trackRelaunchClick
import newhome.visibilityUpdateFailed
import newhome.visibilityUpdated
import newhome.visitSite
import newhome.domainPrefix
import newhome.codeUrl
import newhome.manageUrl
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Adds the preview destination to the graph using the route pattern and argument list from
 * WebAppPreviewRoute, and passes each back stack entry on to webAppPreviewDestination, which
 * builds the content.
 */
fun NavGraphBuilder.webAppPreviewScreen() {
    composable(
        route = WebAppPreviewRoute.routePattern(),
        arguments = WebAppPreviewRoute.navArguments(),
    ) { entry ->
        ComposableSingletonsWebAppPreviewScreenKt.webAppPreviewDestination(this, entry)
    }
}

val PanelWidth = 88.dp
/**
 * Anchored check that the whole domain prefix is one or more ASCII letters, digits or hyphens. For
 * example, "my-site1" matches, while "my_site" and "a.b" fail. The empty case is rejected earlier
 * by the isEmpty branch, so it never reaches this regex.
 */
private val DomainPrefixRegex = Regex("^[a-zA-Z0-9-]+$")

/**
 * Root screen composable. Its callbacks and handlers read either uiState, captured at composition,
 * or viewModel.uiState, read when they run. The handlers registered once use the live form, so
 * they never act on a stale snapshot.
 */
@Composable
fun WebAppPreviewScreen(
    viewModel: WebAppPreviewViewModel,
    onBack: () -> Unit,
) {
    // Re-read on every recomposition. Lambdas created in this pass capture this snapshot, so a
    // callback that runs later sees the values from the time it was built.
    val uiState = viewModel.uiState
    val t = ThemeLocals.current
    val uriHandler = LocalUriHandler.current

    // The single source of truth for overlays. null means no sheet is shown, and the when block
    // further down renders at most one sheet for any value.
    val publishPanel = remember { mutableStateOf<PublishPanel?>(null) }
    // Set to true by the failure callbacks for publish, update and relaunch. Reset by
    // openPublishPanel and by a relaunch tap, and passed to the publish overlay.
    val hasPublishError = remember { mutableStateOf(false) }

    // 发布面板可见性同步给 ViewModel。
    LaunchedEffect(publishPanel.value) {
        // Keyed on the panel value, so each change reports again. A move from one sheet to another
        // reports true again, and only closing every sheet reports false.
        viewModel.setPublishPanelVisible(publishPanel.value != null)
    }
    // The returned object is disposed when the viewModel key changes or when the screen leaves
    // composition.
    DisposableEffect(viewModel) {
        ClosePublishPanelOnDispose(viewModel)
    }
    // 远端有改动时，成功面板回退到发布面板。
    LaunchedEffect(uiState.isPublishOverlayShown) {
        // Only the success sheet is swapped back to the publish sheet. If no sheet is open, the
        // overlay flag alone opens nothing.
        if (uiState.isPublishOverlayShown && publishPanel.value == PublishPanel.PublishSuccess) {
            publishPanel.value = PublishPanel.Publish
        }
    }

    // 打开发布面板的入口来源（埋点用）。
    val publishEntrySource = remember { mutableStateOf<String?>(null) }
    // Lets the web edit handler, registered once with key Unit, compare against the latest loaded
    // item instead of the item present when it was registered.
    val currentItem = rememberUpdatedState(uiState.item)
    // Name sheet input. Both entry points refill it from the current name before the sheet opens,
    // so old edits do not carry over.
    val nameInput = remember { mutableStateOf("") }
    val nameSubmitting = remember { mutableStateOf(false) }
    val nameError = remember { mutableStateOf(false) }
    // Domain sheet input, together with its submitting and error flags. Every entry point resets
    // all three before it sets PublishPanel.Domain.
    val domainInput = remember { mutableStateOf("") }
    val domainSubmitting = remember { mutableStateOf(false) }
    val domainError = remember { mutableStateOf(false) }
    // 由 Web 编辑入口直接打开时，关闭子面板即退出，否则回到发布面板。
    val openedFromWeb = remember { mutableStateOf(false) }

    // Does nothing when a sheet is already open or when viewModel.uiState.isUpgradeReleased is
    // true. Otherwise it clears the error flag, records the entry source used later to gate
    // relaunch tracking, logs the exposure, and then opens the publish sheet. It reads the live
    // uiState because web handlers call it long after composition.
    fun openPublishPanel(source: String) {
        if (publishPanel.value == null && !viewModel.uiState.isUpgradeReleased) {
            hasPublishError.value = false
            publishEntrySource.value = source
            trackPublishPanelExposure(viewModel.uiState.publishStatus, source, viewModel.item?.siteId)
            publishPanel.value = PublishPanel.Publish
        }
    }

    // Web 端请求编辑名称 / 域名 / 可见性。
    DisposableEffect(Unit) {
        // Returns false, meaning the request was not accepted, when the siteId is not the one
        // shown or when the ViewModel is busy. Otherwise it opens the requested sheet and returns
        // true.
        WebAppEditRequests.setHandler { siteId, editType ->
            if (currentItem.value?.siteId != siteId) return@setHandler false
            if (viewModel.uiState.isBusy) return@setHandler false
            // Reports visibility at once, without waiting for the LaunchedEffect on publishPanel,
            // which only runs after the next recomposition.
            viewModel.setPublishPanelVisible(true)
            // Tells the sub-sheets to close fully on back or success instead of returning to the
            // publish sheet.
            openedFromWeb.value = true
            when (editType) {
                WebAppEditType.Name -> {
                    // Prefills with the current name. The field starts empty when no item has
                    // loaded.
                    nameInput.value = currentItem.value?.name ?: ""
                    nameSubmitting.value = false
                    nameError.value = false
                    publishPanel.value = PublishPanel.Name
                }

                WebAppEditType.Domain -> {
                    domainInput.value = currentItem.value?.domainPrefix ?: ""
                    domainSubmitting.value = false
                    domainError.value = false
                    publishPanel.value = PublishPanel.Domain
                }

                // Needs no input state, because the visibility sheet reads uiState.visibility
                // directly.
                WebAppEditType.Visibility -> publishPanel.value = PublishPanel.Visibility
            }
            true
        }
        // Becomes this effect's dispose result. With key Unit, it runs once, when the screen
        // leaves composition.
        ClearPreviewSessionOnDispose()
    }

    // Holds the latest in-app webview request. Every incoming request replaces the current one and
    // is always accepted. WebViewSessionHost further down renders it until it is closed.
    val webViewRequest = remember { mutableStateOf<WebViewSessionRequest?>(null) }
    DisposableEffect(Unit) {
        WebViewSessionRequests.setHandler { request ->
            webViewRequest.value = request
            true
        }
        ClearListenersOnDispose()
    }

    // One toast slot: a new toast replaces the one on screen. It is cleared by the popup's timer.
    val toast = remember { mutableStateOf<WebAppToast?>(null) }
    // Messages are resolved here because stringResource is composable and cannot be called inside
    // the click and result callbacks that show them.
    val publishFailedMessage = stringResource(StringResources.publishFailed)
    val siteUrlEmptyMessage = stringResource(StringResources.siteUrlEmpty)
    val relaunchFailedMessage = stringResource(StringResources.relaunchFailed)
    val openSiteFailedMessage = stringResource(StringResources.openSiteFailed)
    val visibilityUpdatedMessage = stringResource(StringResources.visibilityUpdated)
    val visibilityUpdateFailedMessage = stringResource(StringResources.visibilityUpdateFailed)
    val domainEmptyMessage = stringResource(StringResources.domainEmpty)
    val domainUpdatedMessage = stringResource(StringResources.domainUpdated)
    val domainUpdateFailedMessage = stringResource(StringResources.domainUpdateFailed)
    val domainInvalidMessage = stringResource(StringResources.domainInvalid)
    val nameEmptyMessage = stringResource(StringResources.nameEmpty)
    val nameUpdatedMessage = stringResource(StringResources.nameUpdated)
    val nameUpdateFailedMessage = stringResource(StringResources.nameUpdateFailed)
    stringResource(StringResources.nameInvalid)
    val nameDuplicateMessage = stringResource(StringResources.nameDuplicate)

    // Web 端请求打开发布面板。
    DisposableEffect(viewModel) {
        // Accepts a request only for the site on screen, and opens the publish sheet with source
        // "manage_page". It returns true even when openPublishPanel declines because a sheet is
        // open or an upgrade is released.
        HandlerHolder.INSTANCE.setHandler { siteId ->
            if (viewModel.item?.siteId == siteId) {
                openPublishPanel("manage_page")
                true
            } else {
                false
            }
        }
        // Disposed when the viewModel key changes or the screen leaves composition.
        ClearHandlerOnDispose()
    }

    // Shared by the share buttons in the publish and success sheets. Each of them closes its sheet
    // before calling show().
    val sharePanelState = rememberSharePanelState()
    val shareToast = rememberShareToastState("已复制到剪切板", true)
    val shareChannels = remember {
        emptyList<String>()
    }

    val rawPreviewUrl = uiState.item?.previewUrl
    val previewToken = uiState.previewToken
    // Recomputed only when the raw URL or the token changes. A missing or blank URL gives null,
    // and otherwise the token is appended through appendPreviewToken.
    val previewUrl = remember(rawPreviewUrl, previewToken) {
        uiState.item?.previewUrl?.takeIf { it.isNotBlank() }?.let { appendPreviewToken(it, uiState.previewToken) }
    }
    // A blank code URL is turned into null, so the tab host only gets a usable value or nothing.
    // The manage URL below follows the same rule.
    val codeUrl = remember(uiState.item?.codeUrl) {
        uiState.item?.codeUrl?.takeIf { it.isNotBlank() }
    }
    val manageUrl = remember(uiState.item?.manageUrl) {
        uiState.item?.manageUrl?.takeIf { it.isNotBlank() }
    }

    // Children draw in order: the content column, the busy dialog, the active sheet, the share
    // panel and the webview host. Each later one sits above the earlier ones.
    Box(modifier = Modifier.fillMaxSize().background(t.background)) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .safeDrawingPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Prefers a non-blank item name and falls back to uiState.title, for example while
            // loading.
            val title = uiState.item?.name?.takeIf { it.isNotBlank() } ?: uiState.title
            MarsTopBar(
                ComposableSingletonsWebAppPreviewScreenKt.backButton,
                ComposableSingletonsWebAppPreviewScreenKt.titleText,
                {
                    // Enabled only once an item has loaded and while nothing is busy.
                    // PublishButton also blocks clicks for Deleted.
                    PublishButton(
                        status = uiState.publishStatus,
                        isUpgradeReleased = uiState.isUpgradeReleased,
                        onClick = { openPublishPanel("top_right_publish_button") },
                        enabled = uiState.item != null && !uiState.isBusy,
                    )
                },
                backgroundColor = ThemeLocals.current.background,
                title = title,
                onBackClick = onBack,
            )

            WebAppTabBar(
                tab = uiState.tab,
                onTabClick = { viewModel.selectTab(it) },
            )

            Spacer(modifier = Modifier.height(10.dp))

            // The divider appears only on the manage tab.
            if (uiState.tab == WebAppTab.Manage) {
                HorizontalDivider(thickness = 1.dp, color = colorOf(PublishPalette.lightSurface))
            }

            // Loading wins over failure, and failure wins over content. A non-null failed value
            // shows the placeholder even when an item is present.
            if (uiState.loading) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    MarsLoadingIndicator(size = 24.dp, color = LocalCheckboxColors.current.progress)
                }
            } else if (uiState.failed != null) {
                WebAppLoadFailedPlaceholder(modifier = Modifier.fillMaxSize().weight(1f))
            } else {
                // weight(1f) lets the tab host take the height left under the tab bar and spacer.
                WebViewTab(
                    uiState.tab,
                    previewUrl,
                    codeUrl,
                    manageUrl,
                    Modifier.weight(1f),
                    shareChannels,
                )
            }
        }

        // Modal busy indicator with an empty dismiss callback, shown for as long as isBusy is
        // true.
        if (uiState.isBusy) {
            dialog({})
        }

        // Fallback item used when nothing has loaded, so the sheet code below needs no null checks
        // on item.
        val item = uiState.item ?: WebAppItem("", "")
        when (publishPanel.value) {
            PublishPanel.Publish -> {
                // Arguments are positional: item, visibility, upgrade flag and error flag, then
                // the callbacks for close, domain edit, visibility, publish, share, manage, update
                // and relaunch, and finally the overlay flag and the refresh function. Their order
                // must match the overlay's parameter list.
                WebAppPublishOverlay(
                    item,
                    uiState.visibility,
                    uiState.isUpgradeReleased,
                    hasPublishError.value,
                    { publishPanel.value = null },
                    {
                        // Editing from the publish sheet clears openedFromWeb, so leaving the
                        // domain sheet returns here. The input is refilled from the item.
                        trackDomainEditClick(uiState.publishStatus, uiState.item?.siteId)
                        openedFromWeb.value = false
                        domainInput.value = item.domainPrefix
                        domainSubmitting.value = false
                        domainError.value = false
                        publishPanel.value = PublishPanel.Domain
                    },
                    {
                        openedFromWeb.value = false
                        publishPanel.value = PublishPanel.Visibility
                    },
                    {
                        // A Paused item sends Republish and any other status sends FirstPublish.
                        // On success the success sheet opens, and on failure the error flag and a
                        // toast are set.
                        viewModel.updatePublishStatus(
                            WebAppStatusAction.Publish,
                            if (item.publishStatus == WebAppPublishStatus.Paused) {
                                WebAppPublishClickContent.Republish
                            } else {
                                WebAppPublishClickContent.FirstPublish
                            },
                            { publishPanel.value = PublishPanel.PublishSuccess },
                            {
                                hasPublishError.value = true
                                toast.value = WebAppToast(WebAppToastType.Fail, publishFailedMessage)
                            },
                        )
                    },
                    {
                        // Sharing needs a non-blank site URL. When it has one, the sheet closes
                        // and the share panel opens. Otherwise a toast is shown and the sheet
                        // stays open.
                        if (item.siteUrl?.takeIf { it.isNotBlank() } == null) {
                            toast.value = WebAppToast(WebAppToastType.Fail, siteUrlEmptyMessage)
                        } else {
                            publishPanel.value = null
                            sharePanelState.show()
                        }
                    },
                    {
                        // Switches to the manage tab and closes the sheet.
                        viewModel.selectTab(WebAppTab.Manage)
                        publishPanel.value = null
                    },
                    {
                        // Same flow as first publish, but sent with PublishUpdate content.
                        viewModel.updatePublishStatus(
                            WebAppStatusAction.Publish,
                            WebAppPublishClickContent.PublishUpdate,
                            { publishPanel.value = PublishPanel.PublishSuccess },
                            {
                                hasPublishError.value = true
                                toast.value = WebAppToast(WebAppToastType.Fail, publishFailedMessage)
                            },
                        )
                    },
                    {
                        // The error flag is cleared before retrying. Tracking fires only when the
                        // last openPublishPanel call came from the web handler with "manage_page".
                        hasPublishError.value = false
                        if (publishEntrySource.value == "manage_page") {
                            trackRelaunchClick(uiState.item?.siteId)
                        }
                        viewModel.updatePublishStatus(
                            WebAppStatusAction.Publish,
                            WebAppPublishClickContent.Relaunch,
                            { publishPanel.value = PublishPanel.PublishSuccess },
                            {
                                hasPublishError.value = true
                                toast.value = WebAppToast(WebAppToastType.Fail, relaunchFailedMessage)
                            },
                        )
                    },
                    uiState.isPublishOverlayShown,
                    viewModel::refreshRemoteModified,
                )
            }

            // Success sheet arguments, in order: the site URL, close, share, then visit site.
            PublishPanel.PublishSuccess -> {
                WebAppPublishSuccessPanel(
                    item.siteUrl,
                    { publishPanel.value = null },
                    {
                        if (item.siteUrl?.takeIf { it.isNotBlank() } == null) {
                            toast.value = WebAppToast(WebAppToastType.Fail, siteUrlEmptyMessage)
                        } else {
                            publishPanel.value = null
                            sharePanelState.show()
                        }
                    },
                    {
                        // Visits through the platform URI handler. A missing or blank URL shows a
                        // toast instead.
                        val url = item.siteUrl?.takeIf { it.isNotBlank() }
                        if (url != null) {
                            uriHandler.openUri(url)
                        } else {
                            toast.value = WebAppToast(WebAppToastType.Fail, openSiteFailedMessage)
                        }
                    },
                )
            }

            // Passes !openedFromWeb to the sheet. Back closes everything when the sheet was opened
            // from the web, and otherwise returns to the publish sheet.
            PublishPanel.Visibility -> {
                WebAppVisibilitySheet(
                    uiState.visibility,
                    !openedFromWeb.value,
                    { publishPanel.value = null },
                    { publishPanel.value = if (openedFromWeb.value) null else PublishPanel.Publish },
                    { target ->
                        if (target != uiState.visibility) {
                            // Called only when the chosen visibility differs from the current one.
                            // Picking the same value does nothing and leaves the sheet open.
                            viewModel.updateVisibility(
                                target,
                                {
                                    // On success it navigates the same way as back, then shows the
                                    // success toast.
                                    publishPanel.value = if (openedFromWeb.value) null else PublishPanel.Publish
                                    toast.value = WebAppToast(WebAppToastType.Success, visibilityUpdatedMessage)
                                },
                                {
                                    toast.value = WebAppToast(WebAppToastType.Fail, visibilityUpdateFailedMessage)
                                },
                            )
                        }
                    },
                )
            }

            // Name sheet arguments: value, change, submitting, submit enabled, error, close, then
            // submit.
            PublishPanel.Name -> {
                // Submit is enabled only when the trimmed input is non-empty and differs from the
                // trimmed current name. For example, input " Shop " against the name "Shop" trims
                // to an equal value, so submit is disabled.
                val trimmedName = nameInput.value.trim()
                WebAppNameSheet(
                    nameInput.value,
                    {
                        // Typing clears the error highlight before the new text is stored.
                        nameError.value = false
                        nameInput.value = it
                    },
                    nameSubmitting.value,
                    trimmedName.isNotEmpty() && trimmedName != item.name.trim(),
                    nameError.value,
                    { publishPanel.value = null },
                    {
                        // The checks use the trimmed text, but updateName receives the raw input,
                        // spaces included. An unchanged name makes no call and shows no toast.
                        val name = nameInput.value
                        val trimmed = name.trim()
                        if (trimmed.isEmpty()) {
                            toast.value = WebAppToast(WebAppToastType.Fail, nameEmptyMessage)
                        } else if (trimmed != item.name.trim()) {
                            // Marks the sheet as submitting until either callback clears it.
                            nameSubmitting.value = true
                            viewModel.updateName(
                                name,
                                {
                                    nameSubmitting.value = false
                                    publishPanel.value = null
                                    toast.value = WebAppToast(WebAppToastType.Success, nameUpdatedMessage)
                                },
                                { error ->
                                    nameSubmitting.value = false
                                    nameError.value = true
                                    // A Duplicate error gets the duplicate message, and any other
                                    // error gets the generic failure message.
                                    toast.value = WebAppToast(
                                        WebAppToastType.Fail,
                                        if (error != WebAppNameUpdateError.Duplicate) nameUpdateFailedMessage else nameDuplicateMessage,
                                    )
                                },
                            )
                        }
                    },
                )
            }

            // Domain sheet. The suffix falls back to ".site.example" when there is no item or no
            // suffix.
            PublishPanel.Domain -> {
                WebAppDomainSheet(
                    domainInput.value,
                    uiState.item?.domainSuffix ?: ".site.example",
                    {
                        // Typing clears the error highlight.
                        domainInput.value = it
                        domainError.value = false
                    },
                    domainSubmitting.value,
                    domainError.value,
                    { publishPanel.value = if (openedFromWeb.value) null else PublishPanel.Publish },
                    { publishPanel.value = if (openedFromWeb.value) null else PublishPanel.Publish },
                    {
                        // Checks run in order. Empty input shows a toast without the error
                        // highlight. A regex failure marks the error. A value equal to the current
                        // prefix marks the error with the update-failed message. Only then is a
                        // request sent. The comparison is exact, so "ABC" against "abc" is
                        // submitted.
                        if (domainInput.value.isEmpty()) {
                            toast.value = WebAppToast(WebAppToastType.Fail, domainEmptyMessage)
                        } else if (!DomainPrefixRegex.matches(domainInput.value)) {
                            domainError.value = true
                            toast.value = WebAppToast(WebAppToastType.Fail, domainInvalidMessage)
                        } else if (domainInput.value == item.domainPrefix) {
                            domainError.value = true
                            toast.value = WebAppToast(WebAppToastType.Fail, domainUpdateFailedMessage)
                        } else {
                            // Shows the sheet as submitting until either callback clears it.
                            domainSubmitting.value = true
                            viewModel.updateDomainPrefix(
                                domainInput.value,
                                {
                                    domainSubmitting.value = false
                                    publishPanel.value = if (openedFromWeb.value) null else PublishPanel.Publish
                                    toast.value = WebAppToast(WebAppToastType.Success, domainUpdatedMessage)
                                },
                                {
                                    domainSubmitting.value = false
                                    domainError.value = true
                                    toast.value = WebAppToast(WebAppToastType.Fail, domainUpdateFailedMessage)
                                },
                            )
                        }
                    },
                    uiState.isPublishOverlayShown,
                    viewModel::refreshRemoteModified,
                    openedFromWeb.value,
                )
            }

            null -> Unit
        }

        // 站点地址可用时挂载分享面板。
        val siteUrl = item.siteUrl?.takeIf { it.isNotBlank() }
        if (siteUrl != null) {
            val shareTitle = item.name.takeIf { it.isNotBlank() }
            // When the name is non-blank, the text is the fixed prefix, the name, a space and the
            // URL. Otherwise it is the URL alone.
            val shareText = item.name.takeIf { it.isNotBlank() }?.let { "【示例】$it $siteUrl" } ?: siteUrl
            // Positional link arguments: the URL, the title (null when the name is blank), a fixed
            // description, a flag set to true, and the share text.
            val shareContent = ShareContent.Link(
                siteUrl,
                shareTitle,
                "我用示例AI生成了网页，你也来看看吧",
                true,
                shareText,
            )
            // Long-image and more options are turned off, and confirmations go to shareToast.
            SharePanelHost(
                sharePanelState,
                shareContent,
                {},
                allowLongImage = false,
                allowMore = false,
                toast = shareToast,
            )
        }

        // The host is shown while a request is set. Its close callback clears the slot, so a later
        // request can open a fresh host.
        val request = webViewRequest.value
        if (request != null) {
            WebViewSessionHost(
                request.url,
                request.title,
                request.source,
                { webViewRequest.value = null },
                {},
                {},
                true,
                request.options,
            )
        }
    }

    // Placed after the Box, so it draws above every overlay.
    ShareToast(shareToast) { }

    // Dismissing clears the slot, which removes the popup.
    WebAppToastPopup(toast = toast.value, onDismiss = { toast.value = null })
}

/** 顶栏 Tab 组合（accentColors 容器 + 每个 Tab 一个 item）。 */
@Composable
private fun WebAppTabBar(
    tab: WebAppTab,
    onTabClick: (WebAppTab) -> Unit,
) {
    // The outer padding comes before the accent background and the 1 dp inner padding plus spacing
    // follow it. The accent color therefore shows as a thin frame and as dividers between items.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .background(colorOf(PublishPalette.accentColors), RoundedCornerShape(5.dp))
            .padding(1.dp),
        horizontalArrangement = Arrangement.spacedBy(1.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The enum's declaration order sets the tab order. Exactly one item is selected, found by
        // equality with the current tab.
        WebAppTab.entries.forEach { item ->
            WebAppTabItem(
                tab = item,
                selected = item == tab,
                onClick = { onTabClick(item) },
            )
        }
    }
}

/** 单个 Tab item，选中时高亮背景并加粗。 */
@Composable
private fun WebAppTabItem(
    tab: WebAppTab,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val background = if (selected) colorOf(PublishPalette.titleColors) else Color.Transparent
    val textColor = colorOf(if (selected) PublishPalette.dangerColors else PublishPalette.subtitleColors)
    // This when covers every WebAppTab case, so adding a tab requires a label here.
    val title = when (tab) {
        WebAppTab.Preview -> stringResource(StringResources.visitSite)
        WebAppTab.Code -> stringResource(StringResources.shareLink)
        WebAppTab.Manage -> stringResource(StringResources.manage)
    }
    Box(
        modifier = Modifier
            .background(background, RoundedCornerShape(5.dp))
            .clickableNoVisualEffect(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 5.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = title,
            color = textColor,
            fontSize = 14.dp,
            lineHeight = 20.dp,
            fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal,
            maxLines = 1,
        )
    }
}

// MARK: - Toast overlay

/**
 * toast 非空时通过 Popup 居中浮出，2 秒后自动调用 onDismiss。
 */
@Composable
private fun WebAppToastPopup(toast: WebAppToast?, onDismiss: () -> Unit) {
    // The popup exists only while a toast is set. The effect is keyed on the toast, so a toast
    // that is not equal to the previous one cancels the pending delay and starts a new 2-second
    // count.
    if (toast != null) {
        Popup(
            popupPositionProvider = WindowCenterPositionProvider,
            properties = createDefaultPopupProperties(),
        ) {
            WebAppToastContent(toast)
        }
        LaunchedEffect(toast) {
            // If the toast changes or the popup leaves composition first, this coroutine is
            // cancelled and onDismiss is not called.
            delay(2_000)
            onDismiss()
        }
    }
}

// MARK: - PublishButton

/**
 * 顶栏发布按钮：isUpgradeReleased 时显示恢复 / 更新文案，否则按 publishStatus 显示对应状态。
 * 未发布为主色按钮，其它状态为描边按钮；已删除时不可点击。
 */
@Composable
private fun PublishButton(
    status: WebAppPublishStatus,
    isUpgradeReleased: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    // Checked in order. Upgrade with Paused shows resume. Upgrade with any other status shows
    // hasUpdate. Otherwise the label follows the status. For example, Published with an upgrade
    // shows hasUpdate.
    val label: String = when {
        isUpgradeReleased && status == WebAppPublishStatus.Paused -> stringResource(StringResources.resume)
        isUpgradeReleased -> stringResource(StringResources.hasUpdate)
        else -> when (status) {
            WebAppPublishStatus.Unpublished -> stringResource(StringResources.publish)
            WebAppPublishStatus.Published -> stringResource(WebappStrings.getStatusPublished(Res.string))
            WebAppPublishStatus.Paused -> stringResource(StringResources.statusPaused)
            WebAppPublishStatus.Offlined -> stringResource(StringResources.statusOfflined)
            WebAppPublishStatus.Deleted -> stringResource(StringResources.statusDeleted)
        }
    }
    // Only Unpublished uses the filled primary style. The style depends on status alone, not on
    // the upgrade flag.
    val isPrimary = status == WebAppPublishStatus.Unpublished
    val background = if (isPrimary) {
        LocalCheckboxColors.current.primary
    } else {
        colorOf(PublishPalette.titleColors)
    }
    val textColor = if (isPrimary) {
        LocalCheckboxColors.current.onPrimary
    } else {
        colorOf(PublishPalette.dangerColors)
    }
    // The border is drawn only for the outlined, non-primary style.
    val borderColor: Color? = if (isPrimary) null else colorOf(PublishPalette.outlineColors)
    // Clicks need both the caller's enabled flag and a status other than Deleted.
    Box(
        modifier = Modifier
            .padding(end = 16.dp)
            .background(background, RoundedCornerShape(8.dp))
            .then(
                if (borderColor != null) {
                    Modifier.border(BorderStroke(1.dp, borderColor), RoundedCornerShape(8.dp))
                } else {
                    Modifier
                }
            )
            .clickableNoVisualEffect(enabled = enabled && status != WebAppPublishStatus.Deleted, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            color = textColor,
            fontSize = 14.dp,
            lineHeight = 20.dp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
        )
    }
}

// MARK: - Load failed placeholder

@Composable
private fun WebAppLoadFailedPlaceholder(modifier: Modifier = Modifier) {
    // Centers an empty-state image above the retry text. No click handler is attached here.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The dark-theme check picks between the dark and light empty-state icons.
        Image(
            painter = painterResource(if (LocalDarkTheme.current.isDark()) AppIcons.getEmptyDark(Res.drawable) else AppIcons.getEmpty(Res.drawable)),
            contentDescription = null,
            modifier = Modifier.size(100.dp),
        )
        Text(
            text = stringResource(StringResources.loadFailedRetry),
            color = colorOf(PublishPalette.muted),
            fontSize = 14.dp,
            maxLines = 1,
        )
    }
}
