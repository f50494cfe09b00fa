package newhome

import cn.evterel.app.feature.webapp.data.WebAppPublishStatus

/** The shown site after an update or a status change: what the server reported, the rest as it was. */
object WebAppItemUpdater {
    fun applyUpdate(updated: WebAppUpdateResult, site: WebAppItem): WebAppItem = WebAppItem(
        site.id,
        updated.name ?: site.name,
        updated.publishStatus ?: site.publishStatus,
        updated.visibility ?: site.visibility,
        updated.domain ?: site.domainUrl,
        site.domainSuffix,
        site.publishTime,
        site.isUpdateAvailable,
        site.shareUrl,
        site.previewUrl,
        site.sessionId,
        site.messageId,
        site.projectId,
        site.publishedVersionId,
    )

    /** A publish puts the preview version online, so no update is left to publish. */
    fun applyPublishResult(updated: WebAppStatusResult, site: WebAppItem): WebAppItem {
        val published = updated.status == WebAppPublishStatus.Published
        return WebAppItem(
            site.id,
            site.name,
            updated.status,
            site.visibility,
            site.domainUrl,
            site.domainSuffix,
            site.publishTime,
            site.isUpdateAvailable && !published,
            updated.onlineUrl ?: site.shareUrl,
            site.previewUrl,
            site.sessionId,
            site.messageId,
            site.projectId,
            updated.versionId ?: site.publishedVersionId,
        )
    }
}
