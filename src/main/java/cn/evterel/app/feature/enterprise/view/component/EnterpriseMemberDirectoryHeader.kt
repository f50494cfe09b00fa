/*
 * Draws a one-line breadcrumb that scrolls sideways: the root name, then, when a department is
 * given, a separator icon and that department's name. The scroll position is remembered across
 * recompositions. An effect jumps it to the start for the root level or to the far end for a
 * department. The root label takes clicks only while a department is shown.
 */
package cn.evterel.app.feature.enterprise.view.component

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import newhome.EnterpriseBreadcrumbIcons
import newhome.EnterpriseDepartment
import newhome.MediumFontWeight
import newhome.MarsText
import newhome.ThemeColors

/**
 * Public top-level value, so any file in this package can use it.
 */
val horizontalPadding = 18.dp

val breadcrumbHeight = 38.dp

@Composable
fun EnterpriseBreadcrumb(
    rootName: String,
    department: EnterpriseDepartment?,
    ato: ThemeColors,
    onBackToRoot: () -> Unit
) {
    val state = rememberScrollState()
    val departmentId = department?.id
    // Reading maxValue during composition makes this composable recompose when the row's
    // scrollable width changes, so the effect below runs again after the content is measured or
    // resized.
    val maxScroll = state.maxValue
    // Keep the deepest breadcrumb level in view.
    LaunchedEffect(departmentId, maxScroll) {
        // scrollTo limits the target to the range 0 to maxValue, so with no overflow both choices
        // leave the row at 0.
        state.scrollTo(if (department == null) 0 else state.maxValue)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(breadcrumbHeight)
            .padding(horizontal = horizontalPadding)
            .horizontalScroll(state),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        MarsText(
            text = rootName,
            modifier =
                if (department == null) {
                    // At the root level the root label is the current level, so it stays plain
                    // text.
                    Modifier
                } else {
                    Modifier.clickableNoVisualEffect(onClick = onBackToRoot)
                },
            color = if (department == null) ato.textPrimary else ato.textSecondary,
            fontSize = 14.dp,
            lineHeight = 14.dp,
            fontWeight = MediumFontWeight.medium,
            maxLines = 1
        )
        // The null check also lets the code below use department.name directly.
        if (department != null) {
            Icon(
                imageVector = EnterpriseBreadcrumbIcons.getBreadcrumbSeparator(),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = ato.textSecondary.copy(alpha = 1f)
            )
            MarsText(
                text = department.name,
                color = ato.textPrimary,
                fontSize = 14.dp,
                lineHeight = 14.dp,
                fontWeight = MediumFontWeight.medium,
                maxLines = 1
            )
        }
    }
}
