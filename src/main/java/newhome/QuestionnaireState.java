/*
 * Holds an AskCallContext, a list of questions and an optional QuestionnaireSnapshot in final
 * fields. The main constructor rejects a null context or question list, while options may be null;
 * the second constructor lets callers leave options out through a bit flag.
 */
package newhome;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireState {
    public final AskCallContext context;
    public final List questions;
    public final QuestionnaireSnapshot options;

    public QuestionnaireState(AskCallContext context, List questions, QuestionnaireSnapshot options) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(questions, "questions");
        this.context = context;
        this.questions = questions;
        this.options = options;
    }

    public final AskCallContext getContext() {
        return this.context;
    }

    public final List getQuestions() {
        return this.questions;
    }

    public final QuestionnaireSnapshot getOptions() {
        return this.options;
    }

    /**
     * Bit 4 of i marks options as omitted: with i = 4 options becomes null whatever snapshot is
     * passed, and with i = 0 the passed snapshot is kept.
     */
    public QuestionnaireState(AskCallContext askCallContext, List list, QuestionnaireSnapshot questionnaireSnapshot, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(askCallContext, list, (i & 4) != 0 ? null : questionnaireSnapshot);
    }
}
