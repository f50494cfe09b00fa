/*
 * Lets the user switch between a personal identity and their enterprise identities, and shows the
 * outcome. Store state and account info are collected as Compose state and turned into selection
 * targets keyed by string. Tapping the anchor opens the selection sheet and asks the coordinator
 * to refresh. Picking an entry calls the coordinator's switch. A pending confirmation from the
 * coordinator appears as a dialog only while the state is Switching. Every coordinator result,
 * including confirm and cancel, goes through handleSwitchResult, which updates the toast state
 * that a timed effect later clears.
 */
package cn.evterel.app.feature.enterprise.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityCoordinator
import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore
import cn.evterel.app.feature.enterprise.model.EnterpriseAccountState
import cn.evterel.app.feature.enterprise.model.EnterpriseAccountStateKt
import cn.evterel.app.feature.enterprise.model.EnterpriseRole
import cn.evterel.app.feature.enterprise.model.IdentitySwitchReason
import cn.evterel.app.foundation.uibase.mars.MarsDialog
import cn.evterel.app.foundation.uibase.mars.MarsDialogMessage
import cn.evterel.app.foundation.uibase.mars.MarsDialogTitle
import cn.evterel.app.foundation.uibase.mars.MarsDialogPrimaryButton
import cn.evterel.app.foundation.uibase.mars.MarsDialogSecondaryButton
import cn.evterel.app.foundation.uibase.mars.MarsToast

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import newhome.AccountInfo
import newhome.AccountSession
import newhome.EnterpriseInfo
import newhome.SelectionItem
import newhome.IdentitySwitcherAnchorState
import newhome.LocalMarsColors
import newhome.RedDotRepository
import newhome.DropTarget
import newhome.IdentityChangeState
import newhome.SelectionTarget
import newhome.canViewMessageCenter
import newhome.EnterpriseIcons

import org.koin.compose.koinInject

/**
 * 企业身份切换宿主。
 *
 * 通过 [anchor] 挂载切换入口，并负责身份列表浮层、运行中任务的切换确认弹窗以及切换结果 Toast。
 *
 * @param onIdentityChanged 身份切换成功后通知宿主
 * @param sidebarOpened 左侧栏是否展开（驱动消息中心红点与身份列表的显隐）
 * @param anchor 入口渲染，接收入口状态与点击回调
 */
@Composable
fun EnterpriseIdentitySwitcherHost(
    onIdentityChanged: () -> Unit,
    sidebarOpened: Boolean = false,
    anchor: @Composable (IdentitySwitcherAnchorState, () -> Unit) -> Unit,
) {
    // Dependencies come from Koin, and each flow is read with collectAsState, so any emission
    // recomposes the host.
    val store = koinInject<EnterpriseIdentityStore>()
    val coordinator = koinInject<EnterpriseIdentityCoordinator>()
    val accountSession = koinInject<AccountSession>()
    val redDotApi = koinInject<RedDotRepository>()

    val identityState by store.state.collectAsState()
    val accountInfo by accountSession.accountInfo.collectAsState()
    val pendingConfirmation by coordinator.state.collectAsState()

    val coroutineScope = rememberCoroutineScope()
    var sheetVisible by remember { mutableStateOf(false) }
    var toastMessage by remember { mutableStateOf<String?>(null) }
    var toastShowSuccessIcon by remember { mutableStateOf(false) }

    // The auto-dismiss effect is keyed on the message text, so showing the same text again while
    // it is visible does not restart the timer.
    fun showToast(message: String, showSuccessIcon: Boolean = false) {
        toastMessage = message
        toastShowSuccessIcon = showSuccessIcon
    }

    // This is the single place where coordinator results become UI feedback, whether from switch,
    // confirm or cancel.
    fun handleSwitchResult(result: IdentityChangeState) {
        when (result) {
            // A user cancel produces no toast and no callback.
            IdentityChangeState.CancelledByUser -> Unit
            is IdentityChangeState.Success -> {
                // 被移出企业 / 角色变更引起的切换不提示
                if (result.change.reason != IdentitySwitchReason.ENTERPRISE_EVICTED &&
                    result.change.reason != IdentitySwitchReason.ENTERPRISE_ROLE_CHANGED
                ) {
                    // The host is notified before the toast is shown. Evicted and role-changed
                    // switches skip both steps.
                    onIdentityChanged()
                    showToast(switchSuccessMessage(result), true)
                }
            }
            // These results have no visible outcome here.
            IdentityChangeState.AlreadyCurrent,
            IdentityChangeState.Refreshed,
            IdentityChangeState.AwaitingConfirmation,
            IdentityChangeState.StaleResult,
            -> Unit
            is IdentityChangeState.TargetUnavailable -> showToast("该企业已不可用")
            is IdentityChangeState.TargetNotSuperAdmin -> showToast("当前身份不是企业超级管理员")
            // This text matches the toast shown when the anchor is tapped during Restoring.
            IdentityChangeState.IdentityNotReady -> showToast("身份正在恢复，请稍后重试")
            is IdentityChangeState.Failed -> showToast(result.message.ifBlank { "身份切换失败" })
        }
    }

    // Shared by the dialog's dismiss request and its cancel button, so both go through the
    // coordinator and the same result handling.
    fun cancelConfirmation() {
        coroutineScope.launch {
            handleSwitchResult(coordinator.cancel())
        }
    }

    // ── 构建条目列表 ──
    val readyState = EnterpriseAccountStateKt.toReadyState(identityState)
    // Both remembers are keyed by equality. The items and the key-to-target map are rebuilt only
    // when the account info or the enterprise list changes.
    val enterprises = EnterpriseAccountStateKt.enterprisesOf(identityState)
    val switcherItems = remember(accountInfo, enterprises) { buildSwitcherItems(accountInfo, enterprises) }
    // associate keeps the last target if two items share a key.
    val targetsByKey = remember(switcherItems) { switcherItems.associate { it.item.key to it.target } }
    val currentEnterpriseName = findCurrentEnterpriseName(readyState)

    // 无企业时不展示切换入口
    val hasEnterprises = enterprises.isNotEmpty()
    // True only when a Ready state exists and has a current enterprise id.
    val isEnterpriseIdentity = readyState?.currentCid != null
    val currentCid = readyState?.currentCid
    val messageCenterVisible = readyState != null && readyState.canViewMessageCenter()

    // ── 消息中心红点 ──
    var messageCenterRedDot by remember { mutableStateOf(false) }
    // Changing any key cancels the running lookup and starts a new one. A closed sidebar or a
    // hidden message center clears the dot before any network call.
    LaunchedEffect(sidebarOpened, messageCenterVisible, currentCid) {
        if (!sidebarOpened || !messageCenterVisible) {
            messageCenterRedDot = false
            return@LaunchedEffect
        }
        if (currentCid == null) {
            messageCenterRedDot = false
            return@LaunchedEffect
        }
        // A non-numeric cid returns without writing, so the dot keeps its previous value.
        val cid = currentCid.toLongOrNull() ?: return@LaunchedEffect
        // A null answer counts as no dot.
        messageCenterRedDot = redDotApi.hasRedDot(cid) == true
    }

    // The label is null when there are no enterprises. It can also be null for an enterprise
    // identity whose cid is not in the list, because findCurrentEnterpriseName then finds nothing.
    val anchorLabel = if (enterprises.isEmpty()) null else if (isEnterpriseIdentity) currentEnterpriseName else "个人"
    val anchorState = IdentitySwitcherAnchorState(
        anchorLabel,
        hasEnterprises,
        messageCenterVisible,
        messageCenterRedDot,
        {
            // The dot is cleared locally before clearRedDot runs, so the UI does not wait for the
            // call.
            val cid = currentCid?.toLongOrNull()
            if (messageCenterVisible && messageCenterRedDot && cid != null) {
                messageCenterRedDot = false
                coroutineScope.launch { redDotApi.clearRedDot(cid) }
            }
        },
    )

    val isSwitching = identityState is EnterpriseAccountState.Switching
    // 仅在切换中时才展示待确认的切换
    val activeConfirmation = pendingConfirmation?.takeIf { identityState is EnterpriseAccountState.Switching }

    // The && binds before the ||. The sheet closes when the sidebar is closed, or when the state
    // is neither Ready nor Switching.
    LaunchedEffect(identityState, sidebarOpened) {
        if (!sidebarOpened ||
            identityState !is EnterpriseAccountState.Ready && identityState !is EnterpriseAccountState.Switching
        ) {
            sheetVisible = false
        }
    }

    // The sheet is hidden once a confirmation is due, so the dialog does not stack on top of it.
    LaunchedEffect(activeConfirmation) {
        if (activeConfirmation != null) sheetVisible = false
    }

    // ── Toast 自动 dismiss ──
    LaunchedEffect(toastMessage) {
        if (toastMessage != null) {
            delay(TOAST_DURATION_MS)
            toastMessage = null
        }
    }

    // ── 挂载 Anchor ──
    anchor(anchorState) {
        when (identityState) {
            is EnterpriseAccountState.Ready -> {
                // identityState is a delegated property, which Kotlin cannot smart-cast, so the
                // explicit cast is needed.
                val current = identityState as EnterpriseAccountState.Ready
                // With no enterprises the tap does nothing, which matches the anchor's
                // hasEnterprises flag.
                if (current.enterprises.isNotEmpty()) {
                    sheetVisible = true
                    // The sheet opens at once with the current items, and the refresh runs
                    // alongside it.
                    coroutineScope.launch { coordinator.refreshForSwitcher(current.accountUid) }
                }
            }
            is EnterpriseAccountState.Switching -> Unit
            is EnterpriseAccountState.Restoring -> showToast("身份正在恢复，请稍后重试")
            else -> Unit
        }
    }

    // ── 身份列表 ──
    if (sheetVisible && readyState != null) {
        // The sheet gets the display items, the current key for highlighting, a switching flag, a
        // select callback and a close callback.
        IdentitySelectionSheet(
            switcherItems.map { it.item },
            currentIdentityKey(readyState),
            isSwitching,
            { key ->
                val target = targetsByKey[key]
                // A key missing from the map, for example after the list was rebuilt, is ignored.
                if (target != null) {
                    coroutineScope.launch {
                        handleSwitchResult(coordinator.switch(target, IdentitySwitchReason.USER_INITIATED))
                    }
                }
            },
            { sheetVisible = false },
        )
    }

    // ── Toast（居中显示，成功时带图标） ──
    if (toastMessage != null) {
        val colors = LocalMarsColors.current
        // The popup is not focusable and ignores dismiss requests. The toast goes away only when
        // the timed effect clears toastMessage.
        Popup(
            popupPositionProvider = EnterpriseCenterToastPositionProvider.INSTANCE,
            onDismissRequest = {},
            properties = PopupProperties(focusable = false),
        ) {
            Box {
                // The outer check cannot smart-cast a delegated state, so the value is asserted
                // here.
                val message = requireNotNull(toastMessage)
                MarsToast(
                    message,
                    {},
                    Modifier,
                    0.dp,
                    Long.MAX_VALUE,
                    colors.toastBackground,
                    colors.toastContent,
                    Alignment.Center,
                    10.dp,
                    PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                    13.dp,
                    18.dp,
                    maxLines = 1,
                    icon = if (toastShowSuccessIcon) {
                        {
                            Icon(
                                imageVector = EnterpriseIcons.SuccessIcon,
                                contentDescription = null,
                                modifier = Modifier.size(EnterpriseIcons.SuccessIconSize),
                                tint = colors.toastSuccessIcon,
                            )
                        }
                    } else {
                        null
                    },
                )
            }
        }
    }

    // ── 运行中确认弹窗 ──
    if (activeConfirmation != null) {
        // Dismissing the dialog outside its buttons counts as a cancel.
        MarsDialog(
            ::cancelConfirmation,
            { MarsDialogTitle("提示") },
            { MarsDialogMessage("当前有自动化任务正在运行，由于版本权益不同，部分自动化任务将会被暂停，确认切换吗？") },
            listOf<@Composable () -> Unit>(
                { MarsDialogSecondaryButton("取消", ::cancelConfirmation) },
                {
                    MarsDialogPrimaryButton("确认") {
                        coroutineScope.launch {
                            // The coordinator's confirm result goes through the same handling, so
                            // a success shows its toast here.
                            handleSwitchResult(coordinator.confirm())
                        }
                    }
                },
            ),
        )
    }
}

/**
 * Toast 展示时长，到时自动 dismiss。
 */
private const val TOAST_DURATION_MS: Long = 3000L

/**
 * 从 [AccountInfo] + [EnterpriseInfo] 列表构建身份列表条目：个人身份在前，企业身份在后。
 */
private fun buildSwitcherItems(account: AccountInfo?, enterprises: List<EnterpriseInfo>): List<SelectionTarget> {
    // A missing account or a blank userId yields an empty list. That leaves the sheet and
    // targetsByKey empty.
    if (account == null) return emptyList()
    val userId = account.userId?.takeUnless { it.isBlank() } ?: return emptyList()
    // Keys take the form "personal:<id>" or "enterprise:<cid>", the same form currentIdentityKey
    // builds to mark the selected row.
    val personalItem = SelectionTarget(
        SelectionItem(
            "personal:$userId",
            account.resolveAccountName(),
            "个人模式",
            account.phone.takeIf { it.isNotBlank() } ?: account.email,
            true,
        ),
        DropTarget.Personal,
    )
    val enterpriseItems = enterprises.map { ent ->
        SelectionTarget(
            SelectionItem(
                "enterprise:${ent.cid}",
                ent.name,
                when (ent.role) {
                    // Only SUPER_ADMIN gets the administrator label. Every other role is shown as
                    // a member.
                    EnterpriseRole.SUPER_ADMIN -> "企业超级管理员"
                    else -> "企业成员"
                },
                ent.currentUserNickname,
                false,
            ),
            DropTarget.Team(ent.cid),
        )
    }
    // The personal entry always comes first, followed by the enterprises in the store's order.
    return buildList {
        add(personalItem)
        addAll(enterpriseItems)
    }
}

/**
 * The first non-blank field wins. For example, nickname "" and realName " " with account "u01"
 * gives "u01". If all three are blank, a fixed default is used.
 */
private fun AccountInfo.resolveAccountName(): String =
    nickname.takeUnless { it.isBlank() }
        ?: realName.takeUnless { it.isBlank() }
        ?: account.takeUnless { it.isBlank() }
        ?: "个人版账号"

/**
 * 按当前企业 ID 在企业列表中查找企业名；非企业身份返回 null。
 */
private fun findCurrentEnterpriseName(state: EnterpriseAccountState.Ready?): String? {
    if (state == null) return null
    val cid = state.currentCid ?: return null
    // Returns null when the cid is not in the list, which leaves the anchor without a label.
    return state.enterprises.firstOrNull { it.cid == cid }?.name
}

/**
 * 当前身份在身份列表中的 key。
 */
private fun currentIdentityKey(state: EnterpriseAccountState.Ready): String =
    if (state.currentCid != null) "enterprise:${state.currentCid}" else "personal:${state.accountUid}"

/**
 * 切换成功后的 Toast 文案。
 */
private fun switchSuccessMessage(result: IdentityChangeState.Success): String {
    // A null cid means personal mode. Otherwise a non-blank enterprise name is used, and a generic
    // enterprise message covers the rest.
    if (result.change.currentCid == null) {
        return "您已切换至个人版本"
    }
    if (!result.enterpriseName.isNullOrBlank()) {
        return "您已切换至" + result.enterpriseName
    }
    return "您已切换为企业版本"
}
