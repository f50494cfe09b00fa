/*
 * Shows a bottom sheet where the user picks between creating an expert and creating a skill.
 * ExpertSkillCreateSheet builds the sheet with a header row and two ExpertSkillCreateOption cards,
 * and each card reports its choice as an ExpertSkillTab through onSelect. The close icon and the
 * sheet's own dismiss request both call onDismiss. Choosing a card does not close the sheet, so
 * the caller decides whether to call onDismiss after onSelect. Both composables read their colours
 * from rememberExpertSkillColors.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import cn.evterel.app.feature.expertskill.data.ExpertSkillTab
import org.jetbrains.compose.resources.painterResource
import newhome.expertSkillClickable as guideClick

/**
 * Only the top corners are rounded because the sheet rises from the bottom edge of the screen.
 */
private val sheetShape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp)

/**
 * The header's 54dp height and the icon's 16dp size set the close icon's vertical position: (54 −
 * 16) / 2 = 19dp, which matches its top padding.
 */
private val headerHeight = 54.dp
private val closeIconSize = 16.dp

/**
 * The 80dp card height leaves room around the content: a 28dp icon, an 8dp gap and a 12dp text
 * line make 48dp, so Arrangement.Center leaves 16dp above and 16dp below.
 */
private val optionHeight = 80.dp
private val optionShape = RoundedCornerShape(12.dp)
private val iconSize = 28.dp

/**
 * The caller's modifier goes on the inner content Column, not on MarsBottomSheet, so it cannot
 * change the sheet's shape or container colour.
 */
@Composable
fun ExpertSkillCreateSheet(
    onDismiss: () -> Unit,
    onSelect: (ExpertSkillTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = rememberExpertSkillColors()

    MarsBottomSheet(
        onDismissRequest = onDismiss,
        showDragHandle = false,
        shape = sheetShape,
        containerColor = colors.containerColor(),
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 18.dp, end = 18.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 标题行：右侧关闭图标 + 居中标题
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(headerHeight)
            ) {
                MarsText(
                    text = "创建专家·技能",
                    modifier = Modifier.align(Alignment.Center),
                    color = colors.contentColor(),
                    fontSize = 16.dp,
                    fontWeight = FontWeight.W600,
                    lineHeight = 22.dp,
                )

                // The close button sits at TopEnd with 19dp of top padding, which centres it
                // vertically in the header while the title stays centred on its own.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 19.dp)
                        .guideClick(onClick = onDismiss)
                ) {
                    Icon(
                        painter = painterResource(Res.drawable.close),
                        contentDescription = "关闭",
                        modifier = Modifier.size(closeIconSize),
                        tint = colors.contentColor(),
                    )
                }
            }

            // 两个选项卡片
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Each card gets weight(1f), so the two cards split the row equally after the 8dp
                // gap. For example, with 300dp of content width each card is (300 − 8) / 2 = 146dp
                // wide.
                ExpertSkillCreateOption(
                    icon = ExpertSkillIcons.addExpert,
                    text = "创建专家",
                    onClick = { onSelect(ExpertSkillTab.Expert) },
                    modifier = Modifier.weight(1f),
                )
                ExpertSkillCreateOption(
                    icon = ExpertSkillIcons.addSkill,
                    text = "创建技能",
                    onClick = { onSelect(ExpertSkillTab.Skill) },
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

/**
 * 选项卡片：图标 + 标题。
 */
@Composable
fun ExpertSkillCreateOption(
    icon: ImageVector,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = rememberExpertSkillColors()

    // The card is clipped to optionShape before the background is applied, so its fill is drawn
    // with rounded corners. The click handler comes last and covers the whole 80dp card.
    Column(
        modifier = modifier
            .height(optionHeight)
            .clip(optionShape)
            .background(colors.backgroundColor())
            .guideClick(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has no content description because the text label below it already names the
        // action.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = colors.contentColor(),
        )
        Spacer(modifier = Modifier.height(8.dp))
        MarsText(
            text = text,
            color = colors.contentColor(),
            fontSize = 12.dp,
            lineHeight = 12.dp,
        )
    }
}
