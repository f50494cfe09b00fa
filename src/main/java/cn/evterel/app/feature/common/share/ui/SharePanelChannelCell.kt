/*
 * The share panel's app channel cells. Unlike the other cell enums here, every cell has a non-null
 * channel, and its tip names the app and differs by reason.
 */
package cn.evterel.app.feature.common.share.ui

import cn.evterel.app.feature.common.share.platform.ShareChannel
import cn.evterel.app.feature.common.share.platform.ShareUnavailableReason
import newhome.Res
import newhome.ShareResources
import newhome.ShareTarget
import org.jetbrains.compose.resources.DrawableResource

/** The share panel's cells that hand the content to an app channel. */
enum class SharePanelChannelCell(
    private val shareChannel: ShareChannel,
    private val title: String,
) : ShareTarget {
    WECHAT_FRIEND(ShareChannel.WECHAT_FRIEND, "微信好友"),
    WECHAT_MOMENTS(ShareChannel.WECHAT_MOMENTS, "朋友圈"),
    QQ(ShareChannel.QQ, "QQ"),
    WEIBO(ShareChannel.WEIBO, "微博"),
    ;

    override fun getChannel(): ShareChannel = shareChannel

    override fun getIcon(): DrawableResource = when (this) {
        WECHAT_FRIEND -> ShareResources.getShareWechatIcon(Res.drawable)
        WECHAT_MOMENTS -> ShareResources.getShareWechatPyqIcon(Res.drawable)
        QQ -> ShareResources.getShareQqIcon(Res.drawable)
        WEIBO -> ShareResources.getShareWeiboIcon(Res.drawable)
    }

    override fun getIconDark(): DrawableResource = when (this) {
        WECHAT_FRIEND -> ShareResources.getShareWechatIconDark(Res.drawable)
        WECHAT_MOMENTS -> ShareResources.getShareWechatPyqIconDark(Res.drawable)
        QQ -> ShareResources.getShareQqIconDark(Res.drawable)
        WEIBO -> ShareResources.getShareWeiboIconDark(Res.drawable)
    }

    override fun getLabel(): String = title

    override fun unavailableTip(reason: ShareUnavailableReason): String {
        // WECHAT_FRIEND and WECHAT_MOMENTS share one app name, so their tips are identical; QQ and
        // WEIBO each use their own name.
        val app = if (this == QQ) "QQ" else if (this == WEIBO) "微博" else "微信"
        // The when covers all three reasons, so every case has a text: WEIBO with
        // APP_NOT_INSTALLED gives "未安装微博", and WECHAT_MOMENTS with SDK_NOT_READY gives "微信分享暂不可用".
        return when (reason) {
            ShareUnavailableReason.APP_NOT_INSTALLED -> "未安装$app"
            ShareUnavailableReason.SDK_NOT_READY -> "${app}分享暂不可用"
            ShareUnavailableReason.PAYLOAD_UNSUPPORTED -> "${app}不支持分享该内容"
        }
    }
}
