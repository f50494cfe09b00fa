package cn.evterel.app.feature.edit.ui.summon

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.evterel.app.feature.edit.data.EditSummonRole
import cn.evterel.app.feature.edit.data.EditSummonScope
import newhome.AppGraph
import newhome.EditComposerTipColors
import newhome.EditSummonItem

/** Logs which summon item was picked, under the role, scope and tag name it was picked with. */
internal fun logSummonItemSelectionWrapper(role: EditSummonRole, scope: EditSummonScope, tagName: String, item: EditSummonItem) {
    AppGraph.logger.i(tag = "EditSummon") { "summon picked: role=${role.raw} scope=${scope.raw} tag=$tagName id=${item.skillId} name=${item.name}" }
}

/** One summon grid card: the icon, the item's name and description; a disabled item takes no tap. */
@Composable
internal fun EditSummonCardRestart(
    item: EditSummonItem,
    icon: ImageVector,
    colors: EditComposerTipColors,
    isSkill: Boolean,
    onClick: () -> Unit,
) {
    Column(Modifier.clickable(enabled = !item.isDisabled, onClick = onClick).padding(10.dp)) {
        Icon(icon, contentDescription = null, tint = if (isSkill) colors.accent else colors.iconTint)
        Text(
            item.displayName.ifEmpty { item.name },
            color = if (item.isDisabled) colors.textSecondary else colors.textPrimary,
            fontSize = 14.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Text(item.description, color = colors.textSecondary, fontSize = 12.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}
