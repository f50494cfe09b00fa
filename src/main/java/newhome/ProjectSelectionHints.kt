/*
 * Makes the JVM class for these top-level functions ProjectSelectionHints. One function logs
 * tracker event 9231 with a fixed value and the caller's click type. The other draws a full-width
 * row with a hint text and an optional clickable sub-text, taking its colors from
 * LocalStateProvider. The row never calls the reporter itself, so a caller that wants tracking
 * must do it inside subTextClick.
 */
@file:JvmName("ProjectSelectionHints")

package newhome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.ubc.UbcTracker
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import kotlinx.serialization.json.put

/** 项目选择面板点击埋点（9231）。 */
internal fun reportProjectSelectionPanelClick(clickType: String) {
    // The params lambda always sets value to project_selector_panel_click; only click_type, in the
    // trailing lambda, varies per call.
    UbcTracker.logEvent(
        "9231",
        params = {
            put("value", "project_selector_panel_click")
        },
    ) { put("click_type", clickType) }
}

/** 项目选择提示行：左侧提示文案，右侧可选的可点击副文案。 */
@Composable
internal fun ProjectSelectionHintRow(
    text: String,
    subText: String? = null,
    subTextClick: () -> Unit = {},
    fontFamily: FontFamily = FontFamily.Default,
) {
    // The row reads this once: textHint colors the hint and accent colors the sub-text.
    val localState = LocalStateProvider.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the hint all the width left after the sub-text and the 10dp gap, so a
        // long hint narrows instead of pushing the sub-text out.
        MarsText(
            modifier = Modifier.weight(1f),
            text = text,
            color = localState.textHint,
            fontSize = 13.dp,
            fontFamily = fontFamily,
        )
        // When subText is null, subTextClick is never attached; an empty string still takes this
        // branch.
        if (subText != null) {
            MarsText(
                modifier = Modifier.clickableNoVisualEffect(
                    onClick = subTextClick,
                ),
                text = subText,
                color = localState.accent,
                fontSize = 13.dp,
                fontFamily = fontFamily,
            )
        }
    }
}
