/*
 * One-argument callback that forwards a chosen option index, unchecked, to the ask card's choice
 * submission.
 */
package cn.evterel.app.feature.home

import newhome.AskCardManager

private class RespondChoiceAction(private val receiver: AskCardManager) :
    kotlin.jvm.functions.Function1<Int, kotlin.Unit> {
    override operator fun invoke(index: Int) {
        receiver.submitChoice(index)
    }
}
