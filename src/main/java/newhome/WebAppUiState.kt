package newhome

import cn.evterel.app.feature.webapp.data.WebAppPublishStatus
import cn.evterel.app.feature.webapp.data.WebAppVisibility
import cn.evterel.app.feature.webapp.ui.WebAppTab

/**
 * The web app preview page's state (WebAppPreviewViewModel): the site as last loaded, the tab, the
 * preview token, and the running operations. Until the first load ends the page is [loading]; a load
 * that fails before anything was shown leaves its message in [failed].
 */
data class WebAppUiState(
    val siteName: String? = null,
    val item: WebAppItem? = null,
    val tab: WebAppTab = WebAppTab.Preview,
    val loading: Boolean = true,
    val failed: String? = null,
    val previewToken: String? = null,
    val updating: Boolean = false,
    val publishing: Boolean = false,
    /** The site changed while the publish panel was open: the panel asks for a refresh first. */
    val pendingRefresh: Boolean = false,
    val isUpgradeReleased: Boolean = false,
) {
    val title: String get() = siteName.orEmpty()
    val publishStatus: WebAppPublishStatus get() = item?.publishStatus ?: WebAppPublishStatus.Unpublished
    val visibility: WebAppVisibility get() = item?.visibility ?: WebAppVisibility.Private
    val isBusy: Boolean get() = publishing || updating
    val isPublishOverlayShown: Boolean get() = pendingRefresh

    /** A loaded site: the page leaves loading and any earlier failure; a publish in flight ends. */
    fun withItem(item: WebAppItem): WebAppUiState = copy(item = item, loading = false, failed = null, publishing = false)

    fun withLoadError(message: String): WebAppUiState = copy(loading = false, failed = message)

    fun withPreviewToken(token: String?): WebAppUiState = copy(previewToken = token)
}
