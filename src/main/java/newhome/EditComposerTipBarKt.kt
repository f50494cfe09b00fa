package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import cn.evterel.app.feature.common.privilege.VipTier
import cn.evterel.app.feature.edit.ui.view.EditComposerTipAction
import cn.evterel.app.feature.edit.ui.view.EditComposerTipStyle

import kotlinx.coroutines.flow.Flow

import org.jetbrains.compose.resources.painterResource

val DefaultPadding = 16.dp
val StartSpacing = 8.dp
val EndSpacing = 8.dp
private val TipVerticalPadding = 12.dp
private val TipCornerRadius = 8.dp

/**
 * The when is exhaustive, so adding a style will not compile until a color is chosen here.
 */
fun EditPanelColors.colorForStyle(style: EditComposerTipStyle): Color = when (style) {
    EditComposerTipStyle.Vip -> vipStyleColor
    EditComposerTipStyle.Neutral -> neutralStyleColor
}

fun createTipForReason(reason: String, tier: VipTier): EditComposerTip? {
    // Reasons must match exactly. Any other string returns null, meaning no tip.
    return when (reason) {
        "insufficient_balance" -> {
            // Only users without membership are sent to buy a membership. Every paid tier is
            // offered a credits recharge.
            if (tier == VipTier.None) {
                EditComposerTip(
                    "积分不足无法继续任务，请开通会员",
                    "no_credits_upgrade_membership",
                    EditComposerTipAction.OpenVip,
                    EditComposerTipStyle.Vip,
                    "chat_newTask_nopoint_buyvip",
                    false,
                    null,
                    0x68, null,
                )
            } else {
                EditComposerTip(
                    "积分不足无法继续任务，请充值积分",
                    "no_credits_buy_credits",
                    EditComposerTipAction.CreditsRecharge,
                    EditComposerTipStyle.Vip,
                    null,
                    false,
                    null,
                    0x78, null,
                )
            }
        }
        "insufficient_task_quota" -> {
            when (tier) {
                VipTier.None -> {
                    EditComposerTip(
                        "当前自动服务数量已达上限，开通会员可继续创建",
                        "no_workflow_upgrade_membership",
                        EditComposerTipAction.OpenVip,
                        EditComposerTipStyle.Vip,
                        "chat_newTask_noautomation_buyvip",
                        false,
                        null,
                        0x68, null,
                    )
                }
                VipTier.Basic -> {
                    EditComposerTip(
                        "当前自动服务数量已达上限，升级会员可继续创建",
                        "no_workflow_upgrade_membership",
                        EditComposerTipAction.UpgradeVip,
                        EditComposerTipStyle.Vip,
                        "chat_newTask_noautomation_buyvip",
                        false,
                        null,
                        0x68, null,
                    )
                }
                // These tiers get no upgrade offer, so the tip uses the neutral style and links to
                // automation management.
                VipTier.Advanced, VipTier.Business -> {
                    EditComposerTip(
                        "当前自动服务数量已达上限，请先管理自动化服务",
                        "no_workflow_manage_workflows",
                        EditComposerTipAction.ManageAutomation,
                        EditComposerTipStyle.Neutral,
                        null,
                        false,
                        null,
                        0x70, null,
                    )
                }
            }
        }
        "guide_points_low_nonvip" -> {
            // Both low-points guides can be closed and share one exposure key. They differ only in
            // action and text.
            EditComposerTip(
                "积分即将用尽，为避免影响使用，请及时开通会员",
                "points_will_insufficient_upgrade_membership",
                EditComposerTipAction.OpenVip,
                EditComposerTipStyle.Vip,
                "chat_dialogguide_pointlow_buyvip",
                true,
                "points_will_insufficient",
                0x8, null,
            )
        }
        "guide_points_low_vip" -> {
            EditComposerTip(
                "积分即将用尽，为避免影响使用，请及时充值",
                "points_will_insufficient_buy_credits",
                EditComposerTipAction.CreditsRecharge,
                EditComposerTipStyle.Vip,
                null,
                true,
                "points_will_insufficient",
                0x18, null,
            )
        }
        else -> null
    }
}

/** 收集会员态推送; 档位升高时回调 onShowTierUpgradeTip. */
suspend fun collectVipTierChanges(
    vipDataFlow: Flow<VipState?>,
    initialTier: VipTier,
    activeTierChanged: (VipTier) -> Unit,
    onShowTierUpgradeTip: () -> Unit,
) {
    // Seeds the comparison, so the first push is measured against initialTier and not against the
    // first value received.
    var prevTier: VipTier = initialTier
    vipDataFlow.collect { vipState ->
        val tier = VipUtils.getVipTier(vipState)
        AppGraph.logger.i(tag = "CreditsTip") { "会员态推送: prevTier=$prevTier newTier=$tier 积分文案='${VipUtils.getItemValue(vipState)}' data为空=${vipState == null}" }
        // Reported on every push, even when the tier is unchanged or lower, and before any upgrade
        // handling.
        activeTierChanged(tier)
        // The check runs against the tier from the previous push, so staying on the same tier or
        // dropping never re-triggers the tip.
        if (isTierUpgrade(prevTier, tier)) {
            AppGraph.logger.i(tag = "CreditsTip") { "会员档位升高, 收提示条: $prevTier -> $tier" }
            onShowTierUpgradeTip()
        }
        // Updated only after the comparison. Moving it above the check would compare a tier with
        // itself, so no upgrade would ever be seen.
        prevTier = tier
    }
}

@Composable
fun EditComposerTipBar(
    tip: EditComposerTip,
    colors: EditPanelColors,
    onActionClick: (EditComposerTipAction) -> Unit,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = DefaultPadding,
    onClose: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding, vertical = TipVerticalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Neutral tips drop the leading star and use the neutral button colors further down.
        val isNeutral = tip.style == EditComposerTipStyle.Neutral
        if (!isNeutral) {
            Image(
                painter = painterResource(FileIcons.getTipStar(Res.drawable)),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )
            Spacer(Modifier.width(6.dp))
        }
        // weight(1f) gives the text only the width left after the button and close icon. Long text
        // is cut after two lines and never pushes them out.
        MarsText(
            text = tip.text,
            modifier = Modifier.weight(1f),
            color = colors.textColor,
            fontSize = 14.dp,
            lineHeight = 20.dp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // The action button appears only when the tip has an action.
        tip.action?.let { action ->
            Spacer(Modifier.width(StartSpacing))
            Box(
                modifier = Modifier
                    .height(28.dp)
                    .clip(RoundedCornerShape(TipCornerRadius))
                    .background(if (isNeutral) colors.neutralButtonBackground else colors.vipButtonBackground)
                    .clickable { onActionClick(action) }
                    .padding(horizontal = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                MarsText(
                    text = action.text,
                    color = if (isNeutral) colors.neutralButtonText else colors.vipButtonText,
                    fontSize = 13.dp,
                    fontWeight = FontWeight.W500,
                    maxLines = 1,
                )
            }
        }
        // The close button appears only for dismissible tips. By default onClose does nothing.
        if (tip.isDismissible) {
            Spacer(Modifier.width(EndSpacing))
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clickable(role = Role.Button, onClick = onClose),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(FileIcons.getEditIconNoticeClose(Res.drawable)),
                    contentDescription = "关闭积分引导",
                    modifier = Modifier.size(14.dp),
                )
            }
        }
    }
}

/** 余额是否上涨. prev 或 now 为空时返回 false. */
fun isValueIncreased(prev: Double?, now: Double?): Boolean =
    prev != null && now != null && now > prev

/**
 * 会员档位是否升高. 高级 -> 商业不算升高.
 */
fun isTierUpgrade(prev: VipTier, next: VipTier): Boolean =
    next.ordinal > prev.ordinal && !(prev == VipTier.Advanced && next == VipTier.Business)
