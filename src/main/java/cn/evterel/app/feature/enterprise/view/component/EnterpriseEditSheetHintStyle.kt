package cn.evterel.app.feature.enterprise.view.component

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * How the edit sheet sets its hint line: [ERROR_ONLY] for sheets whose hint only ever shows an
 * error, [PERSISTENT] for sheets that always show a hint (the quota sheet's remaining balance), set a
 * little larger and further from the input.
 */
enum class EnterpriseEditSheetHintStyle(
    val inputGap: Dp,
    val fontSize: Dp,
    val lineHeight: Dp,
    val bottomPadding: Dp,
) {
    ERROR_ONLY(inputGap = 6.dp, fontSize = 12.dp, lineHeight = 17.dp, bottomPadding = 20.dp),
    PERSISTENT(inputGap = 10.dp, fontSize = 13.dp, lineHeight = 18.dp, bottomPadding = 24.dp),
}
