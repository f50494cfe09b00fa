/*
 * Animates the feedback pager to page 1 for history, otherwise page 0.
 */
package cn.evterel.app.feature.setting.view

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollFeedbackPager(pagerState: PagerState, isHistory: Boolean) {
    val target = if (isHistory) 1 else 0
    pagerState.animateScrollToPage(target)
}
