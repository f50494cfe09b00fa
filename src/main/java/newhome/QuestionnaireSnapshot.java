/*
 * Immutable holder for a questionnaire's progress: the question list, the selected answers and
 * typed custom inputs as maps, the current question index and a completed flag. The constructor
 * rejects null collections but stores the given list and maps by reference, so later changes to
 * them show through the getters.
 */
package newhome;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireSnapshot {

    public final Map getCustomInputs() {
        return this.customInputs;
    }

    public final boolean getCompleted() {
        return this.completed;
    }
    public final List questions;
    public final Map selected;
    public final Map customInputs;
    public final int questionIndex;
    public final boolean completed;

    public QuestionnaireSnapshot(List questions, Map selected, Map customInputs, int questionIndex, boolean completed) {
        Intrinsics.checkNotNullParameter(questions, "questions");
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(customInputs, "customInputs");
        this.questions = questions;
        this.selected = selected;
        this.customInputs = customInputs;
        // Any int is accepted; the index is not checked against the size of questions.
        this.questionIndex = questionIndex;
        this.completed = completed;
    }

    public final int getQuestionIndex() {
        return this.questionIndex;
    }

    public final List getQuestions() {
        return this.questions;
    }

    public final Map getSelected() {
        return this.selected;
    }
}
