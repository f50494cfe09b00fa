/*
 * Defines the file share panel's cells and their default texts. Each cell gives its channel, its
 * light and dark icon and its label through ShareTarget. The two save cells have no channel and
 * share one title and icon, and fileSharePanelCells puts only one of them in the panel. Tips for
 * an unavailable channel come from the tip maps of a FileSharePanelTexts, which is
 * DefaultFileSharePanelTexts by default.
 */
package cn.evterel.app.feature.common.share.ui

import cn.evterel.app.feature.common.share.platform.ShareChannel
import cn.evterel.app.feature.common.share.platform.ShareUnavailableReason
import newhome.FileSharePanelTexts
import newhome.Res
import newhome.ShareResources
import newhome.ShareTarget
import org.jetbrains.compose.resources.DrawableResource

/**
 * The file share panel's cells: the app channels a file goes to, the system share sheet, and the
 * album saves (no channel: the panel saves the file itself).
 */
enum class FileSharePanelCell(
    private val shareChannel: ShareChannel?,
    private val title: String,
) : ShareTarget {
    WECHAT_FRIEND(ShareChannel.WECHAT_FRIEND, "微信"),
    QQ(ShareChannel.QQ, "QQ"),
    XIAOHONGSHU(ShareChannel.XIAOHONGSHU, "小红书"),
    SAVE_IMAGE(null, "保存到相册"),
    SAVE_VIDEO(null, "保存到相册"),
    MORE(ShareChannel.SYSTEM_FALLBACK, "更多"),
    ;

    override fun getChannel(): ShareChannel? = shareChannel

    override fun getIcon(): DrawableResource = when (this) {
        WECHAT_FRIEND -> ShareResources.getFileShareWechatIcon(Res.drawable)
        QQ -> ShareResources.getFileShareQqIcon(Res.drawable)
        XIAOHONGSHU -> ShareResources.getFileShareXhsIcon(Res.drawable)
        SAVE_IMAGE, SAVE_VIDEO -> ShareResources.getFileSharePicIcon(Res.drawable)
        MORE -> ShareResources.getFileShareMoreIcon(Res.drawable)
    }

    override fun getIconDark(): DrawableResource = when (this) {
        WECHAT_FRIEND -> ShareResources.getFileShareWechatIconDark(Res.drawable)
        QQ -> ShareResources.getFileShareQqIconDark(Res.drawable)
        XIAOHONGSHU -> ShareResources.getFileShareXhsIconDark(Res.drawable)
        SAVE_IMAGE, SAVE_VIDEO -> ShareResources.getFileSharePicIconDark(Res.drawable)
        MORE -> ShareResources.getFileShareMoreIconDark(Res.drawable)
    }

    override fun getLabel(): String = title

    /**
     * ShareTarget's form always reads the built-in default texts, not any texts the panel was
     * given.
     */
    override fun unavailableTip(reason: ShareUnavailableReason): String = unavailableTip(reason, DefaultFileSharePanelTexts)

    /** The tip for an unavailable channel: not installed, or the file not supported by it. */
    fun unavailableTip(reason: ShareUnavailableReason, texts: FileSharePanelTexts): String = when (reason) {
        // A cell missing from a tip map, or a value that is not a String, gives null and so falls
        // back to shareFailed.
        ShareUnavailableReason.APP_NOT_INSTALLED -> texts.notInstalledTips[this] as? String
        ShareUnavailableReason.PAYLOAD_UNSUPPORTED -> texts.unsupportedTips[this] as? String
        // SDK_NOT_READY has no tip of its own and always shows shareFailed.
        ShareUnavailableReason.SDK_NOT_READY -> null
    } ?: texts.shareFailed
}

/** The panel's cells: the save cell matches the file (video or image). */
internal fun fileSharePanelCells(isVideo: Boolean): List<FileSharePanelCell> = listOf(
    FileSharePanelCell.WECHAT_FRIEND,
    FileSharePanelCell.QQ,
    FileSharePanelCell.XIAOHONGSHU,
    if (isVideo) FileSharePanelCell.SAVE_VIDEO else FileSharePanelCell.SAVE_IMAGE,
    FileSharePanelCell.MORE,
)

/**
 * Name used inside the tip texts: WECHAT_FRIEND gets a fixed name, and every other cell gets its
 * label.
 */
private fun appName(cell: FileSharePanelCell) = if (cell == FileSharePanelCell.WECHAT_FRIEND) "微信" else cell.label

/**
 * The label map covers every cell, but both tip maps cover only the cells with a channel, MORE
 * included. An unavailable save cell therefore shows shareFailed, and QQ not installed reads
 * "未安装QQ".
 */
val DefaultFileSharePanelTexts: FileSharePanelTexts = FileSharePanelTexts(
    "分享到",
    "关闭",
    FileSharePanelCell.entries.associateWith { it.label },
    FileSharePanelCell.entries.filter { it.channel != null }.associateWith { "${appName(it)}不支持分享该文件" },
    FileSharePanelCell.entries.filter { it.channel != null }.associateWith { "未安装${appName(it)}" },
    "分享成功",
    "已取消分享",
    "已有分享请求尚未结束，请稍后重试",
    "分享失败，请重试",
    "保存成功",
    "保存失败",
    "保存失败：无相册权限",
)

/** The tip when the file to share is gone. */
val FileSharePanelTexts.fileMissingTip: String get() = "文件不存在或已被删除"
