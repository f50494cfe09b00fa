package newhome

import cn.evterel.app.feature.webapp.data.WebAppPublishStatus
import cn.evterel.app.feature.webapp.data.WebAppStatusAction
import cn.evterel.app.feature.webapp.data.WebAppVisibility

/** What `/api/kuku/site/update` reports back; fields the server left out stay null. */
data class WebAppUpdateResult(
    val id: String,
    val name: String?,
    val domain: String?,
    val publishStatus: WebAppPublishStatus?,
    val visibility: WebAppVisibility?,
)

/** The site status after `/api/kuku/site/updatestatus`. */
data class WebAppStatusResult(
    val status: WebAppPublishStatus,
    val versionId: String?,
    val onlineUrl: String?,
) {
    /** The same status under the name the preview screen reads. */
    val publishStatus: WebAppPublishStatus get() = status
}

private fun publishStatusOf(value: String?): WebAppPublishStatus? =
    WebAppPublishStatus.values().firstOrNull { it.value == value }

private fun visibilityOf(value: String?): WebAppVisibility? =
    WebAppVisibility.values().firstOrNull { it.value == value }

/** The site detail as a list/preview item; null without a site id. */
fun WebAppInfoResponse.toWebAppItem(): WebAppItem? {
    val id = siteId?.takeIf { it.isNotBlank() } ?: return null
    return WebAppItem(
        id,
        siteName ?: "",
        publishStatusOf(status) ?: WebAppPublishStatus.Unpublished,
        visibilityOf(visibility) ?: WebAppVisibility.Private,
        domainPrefix ?: "",
        ".site.example",
        publishedAt?.toString(),
        previewVersionId != null && previewVersionId != publishedVersionId,
        displayUrl,
        previewUrl,
        sessionId,
        messageId,
        projectId,
        publishedVersionId,
    )
}

/** The fields an update reports; null without a site id. */
fun WebAppInfoResponse.toUpdateResult(): WebAppUpdateResult? {
    val id = siteId ?: return null
    return WebAppUpdateResult(id, siteName, domainPrefix, publishStatusOf(status), visibilityOf(visibility))
}

/**
 * The status the server reports; when it sends none (or an unknown one) the status the requested
 * [action] leads to.
 */
fun UpdateSiteStatusData.toStatusResult(action: WebAppStatusAction): WebAppStatusResult? {
    val resolved = publishStatusOf(status) ?: when (action) {
        WebAppStatusAction.Publish -> WebAppPublishStatus.Published
        WebAppStatusAction.Offline -> WebAppPublishStatus.Offlined
        WebAppStatusAction.Delete -> WebAppPublishStatus.Deleted
    }
    return WebAppStatusResult(resolved, versionId, onlineUrl)
}
