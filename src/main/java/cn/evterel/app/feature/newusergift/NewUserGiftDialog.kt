/*
 * Shows a new-user gift popup: a decorative header image above a rounded card that holds a title,
 * a subtitle, a scrollable list of point rewards, a login button and a footer tip.
 * NewUserGiftDialogHost reads a NewUserGiftDialogState and shows NewUserGiftDialog only while the
 * state is visible and carries a popup. The dialog wraps NewUserGiftDialogContent, which can also
 * be used without a dialog container. The content renders rewards through RewardList, which builds
 * one RewardCard per reward. Dismissal from the back key, an outside tap or the close icon all go
 * through the same onDismissRequest callback.
 */
package cn.evterel.app.feature.newusergift

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlin.math.min
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import newhome.ColorScheme
import newhome.LocalColorScheme
import newhome.MarsText
import newhome.MarsTextButton
import newhome.NewUserGiftPopup
import newhome.NewUserGiftReward
import newhome.Res
import newhome.marsExit
import newhome.new_user_gift_card_background
import newhome.new_user_gift_default_subtitle
import newhome.new_user_gift_default_title
import newhome.new_user_gift_footer_tip
import newhome.new_user_gift_header
import newhome.new_user_gift_login_button
import newhome.new_user_gift_points_unit

/**
 * Shared dimensions: CardHeight and CardSpacing drive the list height computed in RewardList, and
 * SmallCornerRadius is used both for the login button clip and for the reward card borders, so
 * changing one value changes both shapes.
 */
private val DialogWidth = 310.dp
private val CornerRadius = 16.dp
private val CardHeight = 80.dp
private val CardSpacing = 8.dp
private val SmallCornerRadius = 10.dp
private val ButtonHeight = 40.dp

/**
 * 新人福利礼包弹窗组件
 *
 * @param onDismissRequest 关闭回调
 * @param onLoginClick 登录按钮点击回调
 * @param content 弹窗内容数据模型（标题文案+奖励列表）
 * @param dismissOnClickOutside 点击外部是否关闭，默认 false
 */
@Composable
fun NewUserGiftDialog(
    onDismissRequest: () -> Unit,
    onLoginClick: () -> Unit,
    content: NewUserGiftPopup,
    dismissOnClickOutside: Boolean = false,
) {
    // The surface and secondaryText colors read here paint the card background and tint the close
    // icon.
    val colorScheme: ColorScheme = LocalColorScheme.current
    // Back press always dismisses, while outside taps dismiss only when the caller opts in; this
    // function defaults to false, but the host passes true by default.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = dismissOnClickOutside,
        ),
    ) {
        // The fixed 310dp width sets the size of the whole popup; the header and the card fill it.
        Column(
            modifier = Modifier.width(DialogWidth),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // 头部：装饰部分
            Image(
                painter = painterResource(Res.drawable.new_user_gift_header),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier.fillMaxWidth(),
            )
            // 中部：主要内容部分
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = colorScheme.surface,
                        shape = RoundedCornerShape(CornerRadius),
                    ),
            ) {
                // 底图（装饰图）
                Image(
                    painter = painterResource(Res.drawable.new_user_gift_card_background),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth(),
                )
                // 内容区域
                NewUserGiftDialogContent(
                    content = content,
                    onLoginClick = onLoginClick,
                )
                // 右上角关闭按钮
                marsExit(
                    onClick = onDismissRequest,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 16.dp, end = 16.dp)
                        .size(16.dp),
                    tint = colorScheme.secondaryText,
                )
            }
        }
    }
}

/**
 * 新人福利礼包弹窗内容区域（无弹窗容器）
 *
 * @param content 弹窗内容数据模型（标题文案+奖励列表）
 * @param onLoginClick 登录按钮点击回调
 * @param modifier 修饰符
 */
@Composable
fun NewUserGiftDialogContent(
    content: NewUserGiftPopup,
    onLoginClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A blank server title or subtitle, including a whitespace-only one such as "  ", falls back
    // to the bundled default string; any other text is shown as given.
    val colorScheme = LocalColorScheme.current
    val title = content.title.takeUnless(String::isBlank) ?: stringResource(Res.string.new_user_gift_default_title)
    val subTitle = content.subtitle.takeUnless(String::isBlank) ?: stringResource(Res.string.new_user_gift_default_subtitle)

    // The 32dp top padding matches the close icon's footprint, 16dp offset plus 16dp size, so the
    // title starts just below the icon instead of overlapping it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 32.dp, start = 24.dp, end = 24.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // 标题
        MarsText(
            text = title,
            color = colorScheme.primaryText,
            fontSize = 20.dp,
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Center,
            lineHeight = 28.dp,
        )
        // 副标题
        Spacer(modifier = Modifier.height(8.dp))
        MarsText(
            text = subTitle,
            color = colorScheme.secondaryText,
            fontSize = 12.dp,
            textAlign = TextAlign.Center,
            lineHeight = 17.dp,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // 奖励卡片列表
        RewardList(rewards = content.rewards)
        // 登录按钮
        Spacer(modifier = Modifier.height(24.dp))
        // Clipping after the size is set confines what the button draws to the same 10dp corner
        // radius that the reward card borders use.
        val buttonModifier = Modifier
            .fillMaxWidth()
            .height(ButtonHeight)
            .clip(RoundedCornerShape(SmallCornerRadius))
        // The login button takes the surface color, and the card behind it uses the same color.
        MarsTextButton(
            onClick = onLoginClick,
            modifier = buttonModifier,
            text = stringResource(Res.string.new_user_gift_login_button),
            contentColor = colorScheme.primaryText,
            containerColor = colorScheme.surface,
            fontSize = 14.dp,
            fontWeight = FontWeight.W500,
        )
        // 底部文案
        Spacer(modifier = Modifier.height(8.dp))
        MarsText(
            text = stringResource(Res.string.new_user_gift_footer_tip),
            color = colorScheme.secondaryText,
            fontSize = 10.dp,
            textAlign = TextAlign.Center,
            lineHeight = 14.dp,
        )
    }
}

/**
 * 基于状态的显示层 Composable
 *
 * @param state 弹窗状态
 * @param onLoginClick 登录按钮点击回调
 * @param dismissOnClickOutside 点击外部是否关闭，默认 true
 */
@Composable
fun NewUserGiftDialogHost(
    state: NewUserGiftDialogState,
    onLoginClick: () -> Unit,
    dismissOnClickOutside: Boolean = true,
) {
    // The popup is copied to a local so that the null check lets it be passed as a non-null
    // NewUserGiftPopup.
    val content = state.popup
    // Both conditions must hold; a visible state with no popup draws nothing.
    if (state.visible && content != null) {
        // The state's dismiss is the only dismiss path, so the close icon, back press and outside
        // tap all reach the state through it.
        NewUserGiftDialog(
            onDismissRequest = state::dismiss,
            onLoginClick = onLoginClick,
            content = content,
            dismissOnClickOutside = dismissOnClickOutside,
        )
    }
}

/**
 * 行项 - 奖励卡片
 */
@Composable
private fun RewardCard(
    reward: NewUserGiftReward,
    modifier: Modifier = Modifier,
) {
    // The card has a fixed height of 80dp, and the list height calculation assumes this; taller
    // content would be cut to that height rather than grow the card.
    val colorScheme = LocalColorScheme.current
    // Centering is applied vertically and horizontally, so the amount row and the description stay
    // centered in the 80dp box.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(CardHeight)
            .border(1.dp, colorScheme.border, RoundedCornerShape(SmallCornerRadius))
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // 金额 + 单位
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            // Bottom alignment in the row places the 24dp number and the 12dp unit on a shared
            // bottom edge.
            MarsText(
                text = reward.points.toString(),
                color = colorScheme.primaryText,
                fontSize = 24.dp,
                fontWeight = FontWeight.W600,
                lineHeight = 24.dp,
                letterSpacing = 1.sp,
            )
            // The 4dp gap separates the number from its unit text.
            Spacer(modifier = Modifier.width(4.dp))
            // The unit text is a single localized string, so it is the same for every reward
            // whatever its point value.
            MarsText(
                text = stringResource(Res.string.new_user_gift_points_unit),
                color = colorScheme.primaryText,
                fontSize = 12.dp,
                fontWeight = FontWeight.W600,
                lineHeight = 17.dp,
                letterSpacing = 2.sp,
            )
        }
        // The 6dp gap sits between the amount row and the description.
        Spacer(modifier = Modifier.height(6.dp))
        // 描述
        MarsText(
            text = reward.description,
            color = colorScheme.primaryText,
            fontSize = 12.dp,
            textAlign = TextAlign.Center,
            lineHeight = 17.dp,
        )
    }
}

/**
 * 奖励卡片列表
 */
@Composable
private fun RewardList(
    rewards: List<NewUserGiftReward>,
    modifier: Modifier = Modifier,
) {
    // The scroll position is remembered across recompositions, so the list keeps its offset while
    // the dialog stays shown.
    val scrollState = rememberScrollState()
    // 最多按 3 张卡片的高度显示，其余可滚动查看
    val displayCount = min(rewards.size, 3)
    // The height covers at most three cards plus the gaps between them; for three or more rewards
    // this gives 80*3 + 8*2 = 256dp, and for two it gives 80*2 + 8*1 = 168dp. Cards past the third
    // are reached by scrolling.
    val listHeight = CardHeight * displayCount + CardSpacing * (displayCount - 1)

    // The fixed height is applied before verticalScroll, so the viewport stays at listHeight while
    // the content inside can be taller.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(listHeight)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(CardSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // The cards are built in a plain Column, not a lazy list, so every reward is composed at
        // once, whatever the list length.
        for (reward in rewards) {
            RewardCard(reward = reward)
        }
    }
}
