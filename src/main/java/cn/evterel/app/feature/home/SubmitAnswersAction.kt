/*
 * Callback that passes a list of question-answer pairs to the ask card manager for submission.
 */
package cn.evterel.app.feature.home

import newhome.AskCardManager
import newhome.QaPair

private class SubmitAnswersAction(private val receiver: AskCardManager) :
    kotlin.jvm.functions.Function1<List<QaPair>, kotlin.Unit> {
    override operator fun invoke(answers: List<QaPair>) {
        receiver.submitAnswers(answers)
    }
}
