/*
 * Demo ask-mode source that keeps no state between calls. Questions come from the shared demo
 * list. Submitting and skipping both return the same two-step flow: first the TokenFailure
 * singleton, then a TokenSuccess carrying a status message. The two paths differ only in that
 * message's text.
 */
package cn.evterel.app.feature.debugtools.ask;

import java.util.List;

import newhome.AskAnswers;
import newhome.AskModeSource;
import kotlinx.coroutines.flow.Flow;
import newhome.FlowOperatorsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Demo 版本的 ask-mode 处理器。
 *
 * - [getQuestions] 复用 Demo ask-mode 问答列表。
 * - [onAnswersSubmitted] 依次发出 [MinInputHeight.TokenFailure] 与一条附带回答数量的中文提示。
 * - [onSkipped] 同理，提示文字改为已跳过问答。
 */
public final class AskModeHandler implements AskModeSource {

    @Override
    public List getQuestions() {
        return AskModeScreenKt.getQuestions();
    }

    @Override
    public Flow onAnswersSubmitted(AskAnswers answers) {
        Intrinsics.checkNotNullParameter(answers, "answers");
        // The count is the size of the submitted answer list, so three answers give a message that
        // starts "已收到 3".
        String message = "已收到 " + answers.getAnswers().size() + " 道问题的回答，正在进入对话流。";
        // The order of the array is the order in which collectors receive the values.
        return FlowOperatorsKt.flowOfValues(
                new MinInputHeight[]{MinInputHeight.TokenFailure.INSTANCE, new MinInputHeight.TokenSuccess(message)});
    }

    @Override
    public Flow onSkipped() {
        String message = "已跳过问答，正在进入对话流。";
        return FlowOperatorsKt.flowOfValues(
                new MinInputHeight[]{MinInputHeight.TokenFailure.INSTANCE, new MinInputHeight.TokenSuccess(message)});
    }
}
