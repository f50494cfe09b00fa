package cn.evterel.app.feature.edit.vm

import newhome.CloudFileModel

/** One-off results of a WeChat file pick, as the add-file flow shows them. */
sealed interface EditWechatFileEffect {
    /** WeChat cannot be opened on this device. */
    data object NotInstalled : EditWechatFileEffect

    /** The mini program did not take the pick request. */
    data object LaunchFailed : EditWechatFileEffect

    /** The composer already holds as many files as a message may carry. */
    data object AttachmentLimitReached : EditWechatFileEffect

    /** Files chosen in WeChat, ready for the composer. */
    data class FilesPicked(val files: List<CloudFileModel>) : EditWechatFileEffect
}
