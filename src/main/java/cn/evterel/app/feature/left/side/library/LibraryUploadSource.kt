package cn.evterel.app.feature.left.side.library

import androidx.compose.ui.graphics.vector.ImageVector
import newhome.LeftSideIcons
import newhome.Res
import newhome.feature_left_side_library_upload_camera
import newhome.feature_left_side_library_upload_phone
import newhome.feature_left_side_library_upload_photo_video
import newhome.feature_left_side_library_upload_wechat
import org.jetbrains.compose.resources.StringResource

/** Where a library upload picks its files, in the order the upload panel shows them. */
enum class LibraryUploadSource(val label: StringResource) {
    Camera(Res.string.feature_left_side_library_upload_camera),
    PhotoVideo(Res.string.feature_left_side_library_upload_photo_video),
    Wechat(Res.string.feature_left_side_library_upload_wechat),
    Phone(Res.string.feature_left_side_library_upload_phone);

    /** Placeholder art: one of the drawer's own shapes per source. */
    fun icon(): ImageVector = when (this) {
        Camera -> LeftSideIcons.getAdd
        PhotoVideo -> LeftSideIcons.getFolder
        Wechat -> LeftSideIcons.getChatBubble
        Phone -> LeftSideIcons.getFolderPlus
    }
}
