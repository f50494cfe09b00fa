/*
 * Asks the view model to drop composer focus only once the quiz card is submitted.
 */
package cn.evterel.app.feature.home

import newhome.QuizState

private fun requestComposerFocusIfSubmitted(
    askCardState: QuizState,
    homeViewModel: HomeViewModel,
) {
    if (askCardState.isSubmitted) {
        homeViewModel.requestComposerDismissFocus()
    }
}
