/*
 * Builds analytics events for the workspace home screen and sends them through UbcTracker. Each
 * public report method picks one of three event IDs and passes two JsonObjectBuilder blocks. The
 * first block usually sets page and value to name the screen area and the kind of action. The
 * second block adds the fields for that specific action. The helpers taskStatusOf, buttonTypeOf
 * and taskTypeOf turn a task model into the string codes used in those fields. The object holds no
 * mutable state, so the report methods can be called in any order.
 */
package newhome

import cn.evterel.app.feature.common.share.platform.ShareChannel
import cn.evterel.app.feature.common.share.platform.ShareOutcome
import cn.evterel.app.feature.dailypoints.ui.DailyPointsTaskAction
import cn.evterel.app.feature.dailypoints.ui.DailyPointsTaskId
import cn.evterel.app.foundation.ubc.UbcTracker
import cn.evterel.app.foundation.ubc.putFrom
import cn.evterel.app.foundation.ubc.putPage
import cn.evterel.app.foundation.ubc.putType
import cn.evterel.app.foundation.ubc.putValue
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/**
 * 工作区首页 UBC 埋点.
 */
object WorkspaceHomeTracker {
    /**
     * Only reportTypedEvent uses this ID. EVENT_ID_EXPOSE covers the two exposure reports, and
     * EVENT_ID_HOME covers every tap, claim, bind and share report.
     */
    private const val EVENT_ID_SIGN = "18652"
    private const val EVENT_ID_HOME = "9216"
    private const val EVENT_ID_EXPOSE = "9214"

    fun reportHomepageExpose() {
        UbcTracker.logEvent(EVENT_ID_EXPOSE, false, { logHomepageExpose() }, { logFreePointsToastExpose() })
    }

    fun reportFreePointsGuideBanner() {
        UbcTracker.logEvent(EVENT_ID_HOME, false, { logHomepageTap() }, { logFreePointsGuideBannerClick() })
    }

    fun reportTypedEvent(type: String, value: String) {
        // The second block is empty, so every field of this event comes from logShareEvent.
        UbcTracker.logEvent(EVENT_ID_SIGN, false, { logShareEvent(type, value) }, {})
    }

    /**
     * The two thirty-days reports differ only in type, "dis" versus "clk", and in the value string
     * they send.
     */
    fun reportThirtyDaysHomeEntry() = reportTypedEvent("dis", "kuku_thirtydays_na_homeentry")

    fun reportThirtyDaysSignEntry() = reportTypedEvent("clk", "kuku_thirtydays_na_signentry")

    // 首页功能曝光 (9214)
    fun reportTaskStatusExpose(uiState: DailyPointsState.Success, isLogin: Boolean) {
        // Sends one event per task, so a list of three tasks logs three events, and an empty list
        // logs nothing. The panel-display block is repeated in each event.
        uiState.tasks.forEach { task ->
            UbcTracker.logEvent(EVENT_ID_EXPOSE, false,
                { logFreePointsPanelDisplay() },
                { logTaskStatusExpose(isLogin, uiState, task) })
        }
    }
    fun reportFreePointsIconClick() =
        UbcTracker.logEvent(EVENT_ID_HOME, false, { logHomepageTap() }, { logFreePointsIconClick() })

    // 任务点击
    fun reportTaskButtonClick(task: DailyPointsTaskUiModel) =
        UbcTracker.logEvent(EVENT_ID_HOME, false, { logFreePointsPanelTap() }, { logTaskButtonClick(task) })
    // 任务领取
    fun reportTaskClaim(task: DailyPointsTaskUiModel) =
        UbcTracker.logEvent(EVENT_ID_HOME, false, { logFreePointsPanelTap() }, { logTaskClaimClick(task) })

    // 分享渠道点击 (微信好友/QQ)
    fun reportShareClick(channel: ShareChannel, outcome: ShareOutcome?, failReason: String) {
        // Any channel other than WeChat friend or QQ returns here and logs nothing.
        if (channel != ShareChannel.WECHAT_FRIEND && channel != ShareChannel.QQ) return
        // An UNKNOWN outcome is counted as success. A null outcome, or any other value, is logged
        // as a failure.
        val isSuccess = outcome == ShareOutcome.SUCCESS || outcome == ShareOutcome.UNKNOWN
        UbcTracker.logEvent(EVENT_ID_HOME, false, { logInviteNewUserPanelView() }, { logShareChannelClick(channel, isSuccess, failReason) })
    }
    // 邀请码复制点击
    fun reportCopyCodeClick(isSuccess: Boolean) =
        UbcTracker.logEvent(EVENT_ID_HOME, false, { logInviteNewUserPanelTap() }, { logCopyCodeClick(isSuccess) })
    // 绑定邀请码
    fun reportBindResult(result: String?) {
        // The match is exact and case-sensitive, so null, "success" or any other string all log
        // "fail".
        val isSuccess = result == "SUCCESS"
        UbcTracker.logEvent(EVENT_ID_HOME, false, { logInvitationBindExecute() }, { logBindResult(isSuccess) })
    }
    // 邀请积分领取图标点击
    fun reportInviteRewardClick(config: Int?) =
        UbcTracker.logEvent(EVENT_ID_HOME, false, { logInviteNewUserPanelTap() }, { logInviteRewardClick(config) })
    // 每日积分领取
    fun reportPointClaim(id: DailyPointsTaskId, isSuccess: Boolean, failReason: String) =
        UbcTracker.logEvent(EVENT_ID_HOME, false, { logFreePointsPanelExecute() }, { logPointClaim(id, isSuccess, failReason) })

    /**
     * Returns one of four codes. For example, a GOTO task with no pending reward reaches the else
     * branch and reports "incomplete".
     */
    fun taskStatusOf(task: DailyPointsTaskUiModel): String =
        when {
            task.action == DailyPointsTaskAction.NEED_LOGIN -> "unlogin"
            // Order matters. NEED_LOGIN is checked first, so a task that needs login reports
            // "unlogin" even if it has a pending reward. A pending reward then outranks EXHAUSTED.
            task.action == DailyPointsTaskAction.CLAIMABLE || task.pendingReward != null -> "to_be_claimed"
            task.action == DailyPointsTaskAction.EXHAUSTED -> "claimed"
            else -> "incomplete"
        }

    /**
     * Any action not matched above gets "claim". That includes CLAIMABLE, EXHAUSTED, and GOTO on
     * DAILY_LOGIN.
     */
    fun buttonTypeOf(task: DailyPointsTaskUiModel): String =
        when {
            task.action == DailyPointsTaskAction.NEED_LOGIN -> "login_to_claim"
            task.action == DailyPointsTaskAction.GOTO && task.id == DailyPointsTaskId.FINISH_CHAT -> "go_to_conversation"
            task.action == DailyPointsTaskAction.GOTO && task.id == DailyPointsTaskId.INVITE_USER -> "go_to_invite"
            else -> "claim"
        }

    /**
     * This when has no else branch, so adding a constant to DailyPointsTaskId stops it compiling
     * until a code is mapped here.
     */
    fun taskTypeOf(id: DailyPointsTaskId): String =
        when (id) {
            DailyPointsTaskId.DAILY_LOGIN -> "daily_login"
            DailyPointsTaskId.FINISH_CHAT -> "complete_one_conversation"
            DailyPointsTaskId.INVITE_USER -> "invite_new_user_login_app"
        }

    // ── 首页 ──
    private fun JsonObjectBuilder.logHomepageTap() { putPage("workspace_homepage"); putValue("workspace_homepage_click") }
    private fun JsonObjectBuilder.logHomepageExpose() { putPage("workspace_homepage"); putValue("workspace_homepage_expose") }
    private fun JsonObjectBuilder.logFreePointsIconClick() { put("click_type", "free_points_icon") }
    private fun JsonObjectBuilder.logFreePointsGuideBannerClick() { put("click_type", "free_points_guide_banner") }

    // ── 免费积分面板 ──
    private fun JsonObjectBuilder.logFreePointsPanelDisplay() { putPage("workspace_homepage"); putValue("workspace_homepage_free_points_panel_display") }
    private fun JsonObjectBuilder.logFreePointsPanelTap() { putPage("workspace_homepage"); putValue("workspace_homepage_free_points_panel_click") }
    private fun JsonObjectBuilder.logFreePointsPanelExecute() { putPage("workspace_homepage"); putValue("workspace_homepage_free_points_panel_execute") }
    private fun JsonObjectBuilder.logFreePointsToastExpose() { put("expose_type", "free_point_toast") }

    // ── 功能曝光(首页) ──
    private fun JsonObjectBuilder.logTaskStatusExpose(isLogin: Boolean, uiState: DailyPointsState.Success, task: DailyPointsTaskUiModel) {
        put("login_status", if (isLogin) "logged_in" else "not_logged_in")
        // The period number is sent as a string, not as a JSON number.
        put("activity_period", uiState.periodNo.toString())
        put("task_type", taskTypeOf(task.id))
        put("task_status", taskStatusOf(task))
    }

    // ── 任务点击 ──
    private fun JsonObjectBuilder.logTaskButtonClick(task: DailyPointsTaskUiModel) {
        put("task_type", taskTypeOf(task.id))
        put("button_type", buttonTypeOf(task))
    }
    private fun JsonObjectBuilder.logTaskClaimClick(task: DailyPointsTaskUiModel) {
        put("task_type", taskTypeOf(task.id))
        // Always logs "claim", whatever the task's action, unlike logTaskButtonClick, which
        // derives the button type through buttonTypeOf.
        put("button_type", "claim")
    }

    // ── 邀请码复制 ──
    private fun JsonObjectBuilder.logCopyCodeClick(isSuccess: Boolean) {
        put("click_type", "copy_code_button")
        put("result", if (isSuccess) "success" else "fail")
        if (!isSuccess) put("fail_reason", "")
    }

    // ── 绑定邀请码 ──
    private fun JsonObjectBuilder.logInvitationBindExecute() { putPage("workspace_homepage"); putValue("invitation_bind_execute") }
    private fun JsonObjectBuilder.logBindResult(isSuccess: Boolean) { put("bind_result", if (isSuccess) "success" else "fail") }
    private fun JsonObjectBuilder.logInviteNewUserPanelTap() { putPage("workspace_homepage"); putValue("invite_newuser_panel_click") }

    // ── 积分领取 ──
    private fun JsonObjectBuilder.logPointClaim(id: DailyPointsTaskId, isSuccess: Boolean, failReason: String) {
        put("execute_type", "point_claim")
        put("task_type", taskTypeOf(id))
        put("result", if (isSuccess) "success" else "fail")
        // fail_reason is written only on failure, so successful claims carry no such field.
        if (!isSuccess) put("fail_reason", failReason)
    }

    // ── 邀请积分领取图标 ──
    private fun JsonObjectBuilder.logInviteRewardClick(config: Int?) {
        put("click_type", "invite_reward_points_icon")
        // A null, zero or negative config logs "fail". For example, a config of 5 logs "success".
        val pointGot = config != null && config > 0
        put("point_result", if (pointGot) "success" else "fail")
    }

    // ── 分享渠道 ──
    private fun JsonObjectBuilder.logShareChannelClick(channel: ShareChannel, isSuccess: Boolean, failReason: String) {
        // The only caller is reportShareClick, which lets through only WECHAT_FRIEND and QQ, so
        // the else branch here handles QQ. The result key differs by channel: jump_wechat_result
        // or jump_qq_result.
        if (channel == ShareChannel.WECHAT_FRIEND) {
            put("click_type", "wechat_share_icon")
            put("jump_wechat_result", if (isSuccess) "success" else "fail")
        } else {
            put("click_type", "qq_share_icon")
            put("jump_qq_result", if (isSuccess) "success" else "fail")
        }
        // As in logPointClaim, the caller's fail reason is added only when the jump did not
        // succeed.
        if (!isSuccess) put("fail_reason", failReason)
    }

    // ── 邀请面板 ──
    private fun JsonObjectBuilder.logInviteNewUserPanelView() { putPage("workspace_homepage"); putValue("invite_newuser_panel_click") }

    /**
     * Unlike the other blocks, this one sets page to "share" and adds type and from. The caller
     * supplies both the type and the value.
     */
    private fun JsonObjectBuilder.logShareEvent(type: String, value: String) {
        putType(type); putPage("share"); putFrom("kuku"); putValue(value)
    }
}
