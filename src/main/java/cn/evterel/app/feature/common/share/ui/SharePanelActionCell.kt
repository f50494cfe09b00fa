/*
 * The share panel's action cells, each mapped to its channel, its title and a light and dark icon.
 * LONG_IMAGE is the only one with no channel.
 */
package cn.evterel.app.feature.common.share.ui

import cn.evterel.app.feature.common.share.platform.ShareChannel
import cn.evterel.app.feature.common.share.platform.ShareUnavailableReason
import newhome.Res
import newhome.ShareResources
import newhome.ShareTarget
import org.jetbrains.compose.resources.DrawableResource

/**
 * The share panel's action cells: long image (no channel; the panel closes and the host makes the
 * image), copy link (clipboard) and more (the system share sheet).
 */
enum class SharePanelActionCell(
    private val shareChannel: ShareChannel?,
    private val title: String,
) : ShareTarget {
    LONG_IMAGE(null, "生成长图"),
    COPY_LINK(ShareChannel.CLIPBOARD, "复制链接"),
    MORE(ShareChannel.SYSTEM_FALLBACK, "更多"),
    ;

    override fun getChannel(): ShareChannel? = shareChannel

    override fun getIcon(): DrawableResource = when (this) {
        LONG_IMAGE -> ShareResources.getSharePicIcon(Res.drawable)
        COPY_LINK -> ShareResources.getShareCopyLinkIcon(Res.drawable)
        MORE -> ShareResources.getShareMoreIcon(Res.drawable)
    }

    override fun getIconDark(): DrawableResource = when (this) {
        LONG_IMAGE -> ShareResources.getSharePicIconDark(Res.drawable)
        COPY_LINK -> ShareResources.getShareCopyLinkIconDark(Res.drawable)
        MORE -> ShareResources.getShareMoreIconDark(Res.drawable)
    }

    override fun getLabel(): String = title

    /**
     * Every reason gives the same tip, the title plus a fixed suffix. COPY_LINK therefore reads
     * "复制链接暂不可用" whether the app is missing or the payload is unsupported.
     */
    override fun unavailableTip(reason: ShareUnavailableReason): String = "${title}暂不可用"
}
