/*
 * Shows a one-row tip in the edit composer when an enterprise reason string is recognised,
 * choosing the text and whether a membership button appears from that reason, the user's admin
 * role, the membership state and an action flag. The composable reads the admin flag from a
 * Koin-provided EnterpriseChangeSource and the membership from EnterpriseMembershipStore, then
 * passes both to buildTipContent; a null result means nothing is drawn.
 * collectEnterpriseTipDismiss runs alongside, watching the membership and VIP flows at the same
 * time and calling a dismiss callback when isNewlyActivated or isDataChanged detects a transition.
 */
package cn.evterel.app.feature.edit.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.common.privilege.EnterpriseMembership
import cn.evterel.app.feature.common.privilege.EnterpriseMembershipStore
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import newhome.EditPanelColors
import newhome.EnterpriseChangeSource
import newhome.FileIcons
import kotlinx.coroutines.flow.Flow
import org.koin.compose.currentKoinScope
import newhome.MarsText
import newhome.Res
import newhome.TipContent
import newhome.VipState
import newhome.VipUtils
import org.jetbrains.compose.resources.painterResource

/**
 * Corner radius of the clickable membership badge, the only place it is used.
 */
private val BadgeCornerRadius = 8.dp

/**
 * Returns before composing anything when buildTipContent yields null. allowAction only changes the
 * text in the balance case for non-members; it never decides whether the badge appears.
 */
@Composable
fun EnterpriseEditComposerTipBar(
    reason: String,
    colors: EditPanelColors,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 16.dp,
    allowAction: Boolean = false,
) {

    // Both flags come from state-backed flows, so a role or membership change recomposes the bar
    // with new text.
    val isAdmin = rememberIsEnterpriseAdmin()
    val isMembershipActive = rememberIsEnterpriseMembershipActive()
    val tip = buildTipContent(
        reason,
        isAdmin,
        isMembershipActive,
        allowAction
    ) ?: return


    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(FileIcons.getTipStar(Res.drawable)),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        MarsText(
            text = tip.text,
            modifier = Modifier.weight(1f),
            color = colors.textColor,
            fontSize = 14.dp,
            lineHeight = 20.dp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        // showAction is true only for admins, and never when the balance reason comes with an
        // active membership.
        if (tip.showAction) {
            Spacer(modifier = Modifier.width(12.dp))
            Box(
                modifier = Modifier
                    .height(26.dp)
                    .clip(RoundedCornerShape(BadgeCornerRadius))
                    .background(colors.vipButtonBackground)
                    .clickable(onClick = onActionClick)
                    .padding(horizontal = 6.dp),
                contentAlignment = Alignment.Center
            ) {
                MarsText(
                    text = "开通会员",
                    color = colors.vipButtonText,
                    fontSize = 12.dp,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Uses the same lookup buildTipContent uses, so a true result here means buildTipContent will not
 * return null.
 */
internal fun isKnownTipReason(reason: String): Boolean {
    return EnterpriseEditComposerTipReason.Companion().fromWireValue(reason) != null
}

@Composable
internal fun rememberIsEnterpriseAdmin(): Boolean {
    // The source is resolved once per Koin scope. Starting collectAsState from source.current()
    // gives the first frame a real value before the flow emits.
    val scope = currentKoinScope()
    val source = remember(scope) { scope.get<EnterpriseChangeSource>() }
    return source.changes.collectAsState(initial = source.current()).value.isAdmin
}

/**
 * Same pattern as rememberIsEnterpriseAdmin, but reads isIdentity.
 */
@Composable
internal fun rememberIsEnterpriseIdentity(): Boolean {
    val scope = currentKoinScope()
    val source = remember(scope) { scope.get<EnterpriseChangeSource>() }
    return source.changes.collectAsState(initial = source.current()).value.isIdentity
}

@Composable
internal fun rememberIsEnterpriseMembershipActive(): Boolean {
    // The no-argument collectAsState reads the StateFlow's current value, so null or any state
    // other than Active counts as inactive.
    val membership = EnterpriseMembershipStore.membershipFlow
        .collectAsState()
        .value

    return membership == EnterpriseMembership.Active
}

internal fun buildTipContent(
    reason: String,
    isAdmin: Boolean,
    isMembershipActive: Boolean,
    actionEnabled: Boolean,
): TipContent? {
    // Reason strings that fromWireValue does not recognise yield null, so the tip bar shows nothing
    // for them.
    val knownReason = EnterpriseEditComposerTipReason.Companion().fromWireValue(reason) ?: return null
    // For the quota reason, only isAdmin matters. For the balance reason, membership is checked
    // first: members get one of two texts and no badge, and non-members get one of four texts.
    return when (knownReason) {
        EnterpriseEditComposerTipReason.InsufficientTaskQuota -> TipContent(
            text = if (isAdmin) {
                "当前自动服务数量已达上限，开通会员可继续创建"
            } else {
                "当前自动服务数量已达上限，联系管理员开通会员可继续创建"
            },
            showAction = isAdmin,
        )

        EnterpriseEditComposerTipReason.InsufficientBalance -> {
            if (isMembershipActive) {
                TipContent(
                    text = if (isAdmin) {
                        "您的积分已不足，无法继续任务，请充值积分或前往 设置-企业后台管理-积分额度配置 修改积分额度"
                    } else {
                        "您的积分已不足，无法继续任务，请联系管理员充值积分或修改积分额度"
                    },
                    showAction = false,
                )
            } else {
                TipContent(
                    text = when {
                        // The branches are checked in order. For example, actionEnabled=true and
                        // isAdmin=false falls to the second branch, which has the contact-admin
                        // text and no badge. With actionEnabled=false, only isAdmin picks the
                        // text.
                        actionEnabled && isAdmin -> "您的积分不足，无法开始队列中的任务，开通会员可获得更多积分"
                        actionEnabled -> "您的积分不足，无法开始队列中的任务，联系管理员开通会员可获得更多积分"
                        isAdmin -> "您的积分已不足，无法继续任务，开通会员可获取积分"
                        else -> "您的积分已不足，无法继续任务，联系管理员开通会员可获取积分"
                    },
                    showAction = isAdmin,
                )
            }
        }
    }
}

internal fun isNewlyActivated(
    previous: EnterpriseMembership?,
    current: EnterpriseMembership?,
): Boolean {
    // A null previous value never counts, so the first Active emission after a null initial does
    // not dismiss. Active to Active also returns false; only a move from a known non-Active state
    // into Active returns true.
    return previous != null &&
        previous != EnterpriseMembership.Active &&
        current == EnterpriseMembership.Active
}

/**
 * Only the value extracted by VipUtils.getItemValue is compared, so changes to other parts of
 * VipState do not count as changed.
 */
internal fun isDataChanged(previous: VipState, current: VipState): Boolean {
    return VipUtils.getItemValue(previous) != VipUtils.getItemValue(current)
}

/**
 * Calls [onDismiss] whenever the enterprise membership becomes active or the VIP data changes.
 */
internal suspend fun collectEnterpriseTipDismiss(
    membershipFlow: Flow<EnterpriseMembership?>,
    initialMembership: EnterpriseMembership?,
    vipFlow: Flow<VipState>,
    initialData: VipState,
    onDismiss: () -> Unit,
) {
    // The call stays suspended until both collectors finish. Cancelling the caller stops both, and
    // a failure in one cancels the other.
    coroutineScope {
        launch {
            var previousMembership = initialMembership
            membershipFlow.collect { membership ->
                if (isNewlyActivated(previousMembership, membership)) {
                    onDismiss()
                }
                // The baseline is updated after every emission, so each value is compared with the
                // one just before it, starting from initialMembership.
                previousMembership = membership
            }
        }

        launch {
            // initialData is the first baseline, so a first emission equal to it does not trigger
            // a dismiss.
            var previousData = initialData
            vipFlow.collect { data ->
                if (previousData != null && isDataChanged(previousData, data)) {
                    onDismiss()
                }
                previousData = data
            }
        }
    }
}
