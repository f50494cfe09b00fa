/*
 * Animates the pager to the given page index.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

import androidx.compose.foundation.pager.PagerState

suspend fun animatePageScroll(pagerState: PagerState, index: Int) {
    pagerState.animateScrollToPage(index)
}
