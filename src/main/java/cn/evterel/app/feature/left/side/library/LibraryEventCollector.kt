/*
 * Turns each LibraryEvent received from a flow into one of three outcomes: a call to the onExit
 * callback, a navigation call on AppNavigator, or a write into one of several Compose MutableState
 * holders that the library screen reads to show toasts. Message text comes from localized string
 * resources loaded with the suspending getString, except where an event carries its own text.
 * Success, info and remote toasts each have their own holder, and netdisk upload feedback uses a
 * pair of holders, a kind and its text, that are written together. Events are handled one at a
 * time in the order the flow emits them, because each suspending emit call finishes before the
 * next one starts.
 */
package cn.evterel.app.feature.left.side.library

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import newhome.AppNavigator
import newhome.Res
import newhome.WebAppPreviewArgs
import newhome.library_action_pending
import newhome.library_authorize_failed
import newhome.library_authorize_success
import newhome.library_clear_record_success
import newhome.library_delete_partial_failed
import newhome.library_delete_success
import newhome.library_delete_success_app
import newhome.library_delete_success_chat
import newhome.library_delete_success_project
import newhome.library_doc_preview_failed
import newhome.library_download_failed
import newhome.library_download_partial_failed
import newhome.library_download_success
import newhome.library_file_op_failed
import newhome.library_load_more_failed
import newhome.library_minutes_unsupported
import newhome.library_move_dup
import newhome.library_move_success
import newhome.library_netdisk_upload_failed
import newhome.library_netdisk_upload_partial_failed
import newhome.library_netdisk_upload_partial_storage_full
import newhome.library_netdisk_upload_storage_full
import newhome.library_netdisk_upload_success
import newhome.navigateToDocument
import newhome.navigateToMiniPreview
import newhome.navigateToPreview
import newhome.open_chat_deleted
import newhome.open_chat_failed
import newhome.refresh_failed
import newhome.refresh_success
import newhome.rename_dup
import newhome.rename_success
import newhome.upload_failed
import newhome.upload_success
import newhome.view_in_chat_unavailable
import newhome.webAppPreviewRoute
import newhome.wechat_launch_failed
import newhome.wechat_not_installed
import org.jetbrains.compose.resources.getString

/** Turns library screen events into toast state updates and navigation. */
internal class LibraryEventCollector(
    private val onExit: () -> Unit,
    private val navigator: AppNavigator,
    private val successToast: MutableState<String?>,
    private val infoToast: MutableState<String?>,
    private val remoteToast: MutableState<String?>,
    private val uploadFeedbackKind: MutableState<NetdiskUploadFeedbackKind?>,
    private val uploadToast: MutableState<String?>,
) : FlowCollector<LibraryEvent> {
    /**
     * Called once per event by the flow being collected. Most branches produce a single outcome,
     * but DownloadFailed writes two toast holders and NetdiskUploadFeedback writes both the kind
     * and the text. Because getString suspends, a toast holder is only written after its string
     * has been loaded.
     */
    override suspend fun emit(value: LibraryEvent) {
        // Completed actions mostly go to infoToast and failures or notices to remoteToast.
        // FileClicked puts the clicked file's name itself into remoteToast. OpenPreview,
        // OpenDocument, OpenMiniPreview and OpenWebApp only navigate and touch no toast holder.
        when (value) {
            is LibraryEvent.ExitToWorkbench -> onExit()
            is LibraryEvent.MinutesUnsupported -> {
                // Unsupported minutes goes to the success holder rather than the remote one, as do
                // OpenChatDeleted and ViewInChatUnavailable further down, so they appear in
                // whatever style the screen gives that holder.
                successToast.updateSuccessToastIfChanged(getString(Res.string.library_minutes_unsupported))
            }
            is LibraryEvent.UploadSuccess -> infoToast.updateInfoToastIfChanged(getString(Res.string.upload_success))
            is LibraryEvent.AuthorizeSucceeded -> {
                infoToast.updateInfoToastIfChanged(getString(Res.string.library_authorize_success))
            }
            is LibraryEvent.AuthorizeFailed -> {
                remoteToast.updateRemoteToastIfChanged(getString(Res.string.library_authorize_failed))
            }
            is LibraryEvent.LoadMoreFailed -> {
                remoteToast.updateRemoteToastIfChanged(getString(Res.string.library_load_more_failed))
            }
            is LibraryEvent.RefreshFailed -> remoteToast.updateRemoteToastIfChanged(getString(Res.string.refresh_failed))
            is LibraryEvent.RefreshSuccess -> infoToast.updateInfoToastIfChanged(getString(Res.string.refresh_success))
            is LibraryEvent.UploadFailed -> remoteToast.updateRemoteToastIfChanged(getString(Res.string.upload_failed))
            is LibraryEvent.WechatNotInstalled -> {
                remoteToast.updateRemoteToastIfChanged(getString(Res.string.wechat_not_installed))
            }
            is LibraryEvent.WechatLaunchFailed -> {
                remoteToast.updateRemoteToastIfChanged(getString(Res.string.wechat_launch_failed))
            }
            is LibraryEvent.ActionPending -> {
                remoteToast.updateRemoteToastIfChanged(getString(Res.string.library_action_pending))
            }
            is LibraryEvent.DownloadSuccess -> {
                infoToast.updateInfoToastIfChanged(getString(Res.string.library_download_success))
            }
            is LibraryEvent.DownloadPartialFailed -> {
                // The failed count is passed as a format argument to the resource, so a
                // failedCount of 3 produces the partial-failure text with 3 filled in.
                remoteToast.updateRemoteToastIfChanged(
                    getString(Res.string.library_download_partial_failed, value.failedCount),
                )
            }
            is LibraryEvent.DownloadFailed -> {
                // The info holder is set to null before the failure text is written, so an earlier
                // info message such as a download success is replaced rather than left standing
                // next to the failure.
                infoToast.updateInfoToastIfChanged(null)
                // The message carried by the event is used when it is present, and the generic
                // download-failed resource is used only when that message is null.
                remoteToast.updateRemoteToastIfChanged(
                    value.message ?: getString(Res.string.library_download_failed),
                )
            }
            is LibraryEvent.NetdiskUploadFeedback -> {
                val kind = value.kind
                // The kind is stored in its own holder before the text is set, so once this branch
                // returns both upload holders describe the same feedback.
                uploadFeedbackKind.updateUploadFeedbackKind(kind)
                // Each of the five kinds maps to its own resource. Because this when is used as an
                // expression with no else branch, a new kind added to NetdiskUploadFeedbackKind
                // needs a branch here before this compiles.
                uploadToast.updateUploadToastIfChanged(
                    when (kind) {
                        NetdiskUploadFeedbackKind.Success -> {
                            getString(Res.string.library_netdisk_upload_success)
                        }
                        NetdiskUploadFeedbackKind.Failed -> {
                            getString(Res.string.library_netdisk_upload_failed)
                        }
                        NetdiskUploadFeedbackKind.PartialFailed -> {
                            getString(Res.string.library_netdisk_upload_partial_failed)
                        }
                        NetdiskUploadFeedbackKind.PartialStorageFull -> {
                            getString(Res.string.library_netdisk_upload_partial_storage_full)
                        }
                        NetdiskUploadFeedbackKind.StorageFull -> {
                            getString(Res.string.library_netdisk_upload_storage_full)
                        }
                    },
                )
            }
            is LibraryEvent.DeleteSuccess -> {
                // Only the resource id is chosen inside the when, and a single getString call
                // loads it afterwards. For example, LibraryDeleteKind.Project selects
                // library_delete_success_project.
                val deleteMessageRes =
                    when (value.kind) {
                        LibraryDeleteKind.Chat -> Res.string.library_delete_success_chat
                        LibraryDeleteKind.Project -> Res.string.library_delete_success_project
                        LibraryDeleteKind.App -> Res.string.library_delete_success_app
                        // Files use the generic delete-success resource rather than a
                        // kind-specific one.
                        LibraryDeleteKind.File -> Res.string.library_delete_success
                    }
                infoToast.updateInfoToastIfChanged(getString(deleteMessageRes))
            }
            is LibraryEvent.RenameSuccess -> infoToast.updateInfoToastIfChanged(getString(Res.string.rename_success))
            is LibraryEvent.RenameDuplicate -> {
                remoteToast.updateRemoteToastIfChanged(getString(Res.string.rename_dup))
            }
            is LibraryEvent.MoveSuccess -> {
                infoToast.updateInfoToastIfChanged(getString(Res.string.library_move_success))
            }
            is LibraryEvent.MoveDuplicate -> {
                remoteToast.updateRemoteToastIfChanged(getString(Res.string.library_move_dup))
            }
            is LibraryEvent.ClearRecordSuccess -> {
                infoToast.updateInfoToastIfChanged(getString(Res.string.library_clear_record_success))
            }
            is LibraryEvent.FileOpFailed -> {
                // The event's own message is used when present, otherwise the generic
                // file-operation failure text.
                remoteToast.updateRemoteToastIfChanged(
                    value.message ?: getString(Res.string.library_file_op_failed),
                )
            }
            is LibraryEvent.DeletePartialFailed -> {
                // No value from the event is formatted into this text, unlike
                // DownloadPartialFailed, so the message is the same whatever was left undeleted.
                remoteToast.updateRemoteToastIfChanged(getString(Res.string.library_delete_partial_failed))
            }
            is LibraryEvent.FileClicked -> remoteToast.updateRemoteToastIfChanged(value.fileName)
            is LibraryEvent.OpenPreview -> navigator.navigateToPreview(value.target)
            is LibraryEvent.OpenDocument -> navigator.navigateToDocument(value.title, value.url)
            is LibraryEvent.OpenMiniPreview -> navigator.navigateToMiniPreview(value.url)
            is LibraryEvent.OpenWebApp -> {
                // Builds the web-app preview route from the event's site id and site name and
                // navigates with it directly, rather than through a navigateTo helper as the other
                // preview events do.
                navigator.navigate(
                    webAppPreviewRoute(WebAppPreviewArgs(value.siteId, value.siteName, "")),
                )
            }
            is LibraryEvent.OpenChatDeleted -> successToast.updateSuccessToastIfChanged(getString(Res.string.open_chat_deleted))
            is LibraryEvent.OpenChatFailed -> remoteToast.updateRemoteToastIfChanged(getString(Res.string.open_chat_failed))
            is LibraryEvent.DocPreviewFailed -> {
                remoteToast.updateRemoteToastIfChanged(getString(Res.string.library_doc_preview_failed))
            }
            is LibraryEvent.ViewInChatUnavailable -> {
                // Shown through the success holder, like OpenChatDeleted, not through the remote
                // holder used for the other chat failure.
                successToast.updateSuccessToastIfChanged(getString(Res.string.view_in_chat_unavailable))
            }
        }
    }
}
