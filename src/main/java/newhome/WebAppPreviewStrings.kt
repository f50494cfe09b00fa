/*
 * Maps the names the preview page reads onto the webapp string resources. Each property is an
 * extension on the empty WebAppPreviewStrings object and, on every read, asks WebappStrings for
 * one entry of Res.string. Several page names differ from the resource they point at, so renaming
 * either side means updating the pairing here by hand.
 */
package newhome

import org.jetbrains.compose.resources.StringResource

/**
 * The web app preview page's texts under the names the page reads (`StringResources.publishFailed`,
 * ...): each is the webapp string of that name, the toasts are its `webapp_toast_*` entries.
 */
object WebAppPreviewStrings

val WebAppPreviewStrings.publishFailed: StringResource get() = WebappStrings.getToastPublishFailed(Res.string)
/**
 * A site without an address shows the share-link-missing toast.
 */
val WebAppPreviewStrings.siteUrlEmpty: StringResource get() = WebappStrings.getToastShareLinkMissing(Res.string)
/**
 * The relaunch failure uses the relist-failed entry.
 */
val WebAppPreviewStrings.relaunchFailed: StringResource get() = WebappStrings.getToastRelistFailed(Res.string)
/**
 * Opening a site that has no address shows the visit-link-missing toast.
 */
val WebAppPreviewStrings.openSiteFailed: StringResource get() = WebappStrings.getToastVisitLinkMissing(Res.string)
val WebAppPreviewStrings.visibilityUpdated: StringResource get() = WebappStrings.getToastVisibilityUpdateSuccess(Res.string)
val WebAppPreviewStrings.visibilityUpdateFailed: StringResource get() = WebappStrings.getToastVisibilityUpdateFailed(Res.string)
val WebAppPreviewStrings.domainEmpty: StringResource get() = WebappStrings.getToastDomainPrefixEmpty(Res.string)
val WebAppPreviewStrings.domainUpdated: StringResource get() = WebappStrings.getToastDomainUpdateSuccess(Res.string)
/**
 * A failed domain update shows the domain-unavailable toast.
 */
val WebAppPreviewStrings.domainUpdateFailed: StringResource get() = WebappStrings.getToastDomainUnavailable(Res.string)
/**
 * An invalid domain is reported through the invalid-character toast.
 */
val WebAppPreviewStrings.domainInvalid: StringResource get() = WebappStrings.getToastDomainInvalidChar(Res.string)
val WebAppPreviewStrings.nameEmpty: StringResource get() = WebappStrings.getToastNameEmpty(Res.string)
val WebAppPreviewStrings.nameUpdated: StringResource get() = WebappStrings.getToastNameUpdateSuccess(Res.string)
val WebAppPreviewStrings.nameUpdateFailed: StringResource get() = WebappStrings.getToastNameUpdateFailed(Res.string)
/**
 * Points at the same name-update-failed entry as nameUpdateFailed, so an invalid name and a failed
 * update show the same text.
 */
val WebAppPreviewStrings.nameInvalid: StringResource get() = WebappStrings.getToastNameUpdateFailed(Res.string)
val WebAppPreviewStrings.nameDuplicate: StringResource get() = WebappStrings.getToastNameDuplicate(Res.string)
/**
 * From here on the entries are button labels and status texts, not toasts.
 */
val WebAppPreviewStrings.visitSite: StringResource get() = WebappStrings.getVisitSite(Res.string)
val WebAppPreviewStrings.shareLink: StringResource get() = WebappStrings.getShareLink(Res.string)
val WebAppPreviewStrings.manage: StringResource get() = WebappStrings.getManage(Res.string)
val WebAppPreviewStrings.resume: StringResource get() = WebappStrings.getResume(Res.string)
val WebAppPreviewStrings.hasUpdate: StringResource get() = WebappStrings.getHasUpdate(Res.string)
val WebAppPreviewStrings.publish: StringResource get() = WebappStrings.getPublish(Res.string)
val WebAppPreviewStrings.publishedTime: StringResource get() = WebappStrings.getPublishedTime(Res.string)
val WebAppPreviewStrings.statusPaused: StringResource get() = WebappStrings.getStatusPaused(Res.string)
val WebAppPreviewStrings.statusOfflined: StringResource get() = WebappStrings.getStatusOfflined(Res.string)
val WebAppPreviewStrings.statusDeleted: StringResource get() = WebappStrings.getStatusDeleted(Res.string)
val WebAppPreviewStrings.loadFailedRetry: StringResource get() = WebappStrings.getLoadFailedRetry(Res.string)
