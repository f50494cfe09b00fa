package newhome

import androidx.compose.ui.graphics.vector.ImageVector

/** The toasts' icons, as the cloud project selector reads them (`ToastIcons.Failed`): IconFactory's result icons. */
typealias ToastIcons = IconFactory

val IconFactory.Failed: ImageVector get() = ResultFail
