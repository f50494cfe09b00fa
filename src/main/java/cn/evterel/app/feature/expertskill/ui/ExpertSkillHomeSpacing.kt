package cn.evterel.app.feature.expertskill.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The gaps under each row of the expert/skill home page's browse area.
internal val ScopeTabsBottomSpacing: Dp = 16.dp
internal val PersonalTabsBottomSpacing: Dp = 16.dp
internal val ActivityGuideBottomSpacing: Dp = 12.dp
internal val CategoryTabsBottomSpacing: Dp = 16.dp
