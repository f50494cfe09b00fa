/*
 * The two cells of the long image preview. Each has a fixed title and a light and dark icon picked
 * by an exhaustive when, and SAVE_IMAGE has no channel.
 */
package cn.evterel.app.feature.common.share.ui

import cn.evterel.app.feature.common.share.platform.ShareChannel
import cn.evterel.app.feature.common.share.platform.ShareUnavailableReason
import newhome.Res
import newhome.ShareResources
import newhome.ShareTarget
import org.jetbrains.compose.resources.DrawableResource

/** The long image preview's own cells: save to the album (no channel) and the system share sheet. */
enum class LongImagePanelCell(
    private val shareChannel: ShareChannel?,
    private val title: String,
) : ShareTarget {
    SAVE_IMAGE(null, "保存图片"),
    MORE(ShareChannel.SYSTEM_FALLBACK, "更多"),
    ;

    override fun getChannel(): ShareChannel? = shareChannel

    override fun getIcon(): DrawableResource = when (this) {
        SAVE_IMAGE -> ShareResources.getShareSavePicIcon(Res.drawable)
        MORE -> ShareResources.getShareMoreIcon(Res.drawable)
    }

    override fun getIconDark(): DrawableResource = when (this) {
        SAVE_IMAGE -> ShareResources.getShareSavePicIconDark(Res.drawable)
        MORE -> ShareResources.getShareMoreIconDark(Res.drawable)
    }

    override fun getLabel(): String = title

    /**
     * The reason is ignored: every unavailable case shows the title followed by the same suffix,
     * for example "更多暂不可用" for MORE.
     */
    override fun unavailableTip(reason: ShareUnavailableReason): String = "${title}暂不可用"
}
