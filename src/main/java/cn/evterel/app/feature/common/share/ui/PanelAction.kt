package cn.evterel.app.feature.common.share.ui

import newhome.SharePlatformEvent

/** 分享面板的 UI 动作：分享、保存结果、被拒绝。 */
sealed interface PanelAction {
    /** 请求分享。 equals and hashCode depend only on the event. */
    data class Share(val event: SharePlatformEvent) : PanelAction

    /** 保存动作完成，result 为保存结果。 */
    data class Save(val result: FileSaveResult) : PanelAction

    /** 动作被拒绝。 */
    data object Rejected : PanelAction
}
