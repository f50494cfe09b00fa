/*
 * Keeps questionnaire progress in Compose state: the loaded questions plus per-index maps of
 * chosen option indices and typed text. Questions arrive through loadQuestions or restoreSnapshot,
 * and both set the submitted flag. selectOption, submitText and startAnswering then edit the entry
 * at currentIndex, goNext and goPrevious move that index, and lockInput makes all five ignore
 * calls. A -1 in a selection list marks that the question has typed text, and buildResults drops
 * it in favor of the text itself.
 */
package newhome

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf

class QuizState {
    private val questions = mutableStateListOf<AskQuestion>()
    /**
     * Keyed by question index. An entry may hold -1 alongside real option indices or instead of
     * them.
     */
    private val selectedAnswers = mutableStateMapOf<Int, List<Int>>()
    private val textAnswers = mutableStateMapOf<Int, String>()

    private val submitted = mutableStateOf(false)
    private val currentIndex = mutableStateOf(0)
    private val inputLocked = mutableStateOf(false)
    private val showingExplanation = mutableStateOf(false)

    var isSubmitted: Boolean
        get() = submitted.value
        set(value) {
            submitted.value = value
        }

    fun loadQuestions(list: List<AskQuestion>) {
        // An empty list is treated as a full reset, which leaves submitted false instead of true.
        if (list.isEmpty()) {
            reset()
            return
        }
        questions.clear()
        questions.addAll(list)
        clearProgress()
        submitted.value = true
    }

    fun startAnswering() {
        // Acts only while unlocked and when the current question is not required; canAnswer is
        // also true when no current question exists. It then blanks both answers for that index
        // and turns showingExplanation on.
        if (!inputLocked.value && canAnswer) {
            showingExplanation.value = true
            selectedAnswers[currentIndex.value] = emptyList()
            textAnswers[currentIndex.value] = ""
        }
    }

    var isInputLocked: Boolean
        get() = inputLocked.value
        set(value) {
            inputLocked.value = value
        }

    /**
     * Returns null unless questions are loaded. toList and toMap copy the data before the clears
     * below, so the snapshot keeps it. The locked flag is not saved, and clearProgress unlocks
     * input.
     */
    fun createSnapshot(): QuestionnaireSnapshot? {
        if (!submitted.value) return null
        val saved = QuestionnaireSnapshot(
            questions.toList(),
            selectedAnswers.toMap(),
            textAnswers.toMap(),
            currentIndex.value,
            showingExplanation.value
        )
        clearProgress()
        questions.clear()
        submitted.value = false
        return saved
    }

    fun submitText(text: String) {
        if (inputLocked.value) return
        val question = currentQuestion ?: return
        showingExplanation.value = false
        textAnswers[currentIndex.value] = text
        val values = currentSelections

        // Blank text drops only the -1 marker and keeps the other choices, e.g. [0, 2, -1] becomes
        // [0, 2].
        if (text.isBlank()) {
            selectedAnswers[currentIndex.value] = values - (-1)
            return
        }

        // Multi-select mode adds -1 once to the existing choices, so [0, 2] becomes [0, 2, -1].
        // Single mode replaces any choice with [-1].
        selectedAnswers[currentIndex.value] =
            if (question.secondMode) {
                if (values.contains(-1)) values else values + -1
            } else {
                listOf(-1)
            }
    }

    /**
     * For each question, removes -1 and maps the remaining indices through getOption, dropping
     * nulls. It then appends the trimmed text, drops blank labels and joins the rest with 、. For
     * example, selections [1, -1], with getOption(1) returning "A" and text " x ", give "A、x".
     */
    fun buildResults(): List<QaPair> {
        return questions.mapIndexed { index, question ->
            val values = selectedAnswers[index].orEmpty().filter { it != -1 }
            val labels = values.mapNotNull(question::getOption).toMutableList()
            val custom = textAnswers[index].orEmpty().trim()
            if (custom.isNotEmpty()) labels.add(custom)
            QaPair(question.title, labels.filter { !it.isBlank() }.joinToString("、"))
        }
    }

    fun reset() {
        clearProgress()
        questions.clear()
        submitted.value = false
        inputLocked.value = false
    }

    val currentSelections: List<Int>
        get() = selectedAnswers[currentIndex.value].orEmpty()

    val currentTextAnswer: String
        get() = textAnswers[currentIndex.value].orEmpty()

    val hasSelections: Boolean
        get() = currentSelections.isNotEmpty()

    var currentIndexValue: Int
        get() = currentIndex.value
        set(value) {
            currentIndex.value = value
        }

    val currentQuestion: AskQuestion?
        get() = questions.getOrNull(currentIndex.value)

    val canAnswer: Boolean
        get() = !(currentQuestion?.required ?: false)

    val isSkipSelected: Boolean
        get() = currentSelections.contains(-1)

    var isShowingExplanation: Boolean
        get() = showingExplanation.value
        set(value) {
            showingExplanation.value = value
        }

    val allQuestions: List<AskQuestion>
        get() = questions

    val isTextRequired: Boolean
        get() {
            val q = currentQuestion ?: return false
            // In single mode, non-blank text makes this true. isOptionEnabled then rejects every
            // index except -1 until the text is cleared.
            return !q.secondMode && currentTextAnswer.isNotBlank()
        }

    fun isOptionEnabled(index: Int): Boolean {
        return !isTextRequired || index == -1
    }

    fun clearProgress() {
        currentIndex.value = 0
        selectedAnswers.clear()
        textAnswers.clear()
        inputLocked.value = false
        showingExplanation.value = false
    }

    /**
     * The casts are unchecked, so element types are not verified here. Restoring sets submitted
     * but leaves inputLocked as it was.
     */
    @Suppress("UNCHECKED_CAST")
    fun restoreSnapshot(snapshot: QuestionnaireSnapshot) {
        questions.clear()
        questions.addAll(snapshot.questions as List<AskQuestion>)
        selectedAnswers.clear()
        selectedAnswers.putAll(snapshot.selected as Map<Int, List<Int>>)
        textAnswers.clear()
        textAnswers.putAll(snapshot.customInputs as Map<Int, String>)
        currentIndex.value = snapshot.questionIndex
        // The snapshot's completed field carries showingExplanation, matching the position
        // createSnapshot stored it in.
        showingExplanation.value = snapshot.completed
        submitted.value = true
    }

    /**
     * Single mode stores [index] and calls onAutoNext unless index is -1. Multi-select toggles
     * index in or out of the list. showingExplanation is cleared even when there is no current
     * question.
     */
    fun selectOption(index: Int, onAutoNext: () -> Unit) {
        if (inputLocked.value || !isOptionEnabled(index)) return
        showingExplanation.value = false
        val question = currentQuestion ?: return

        if (!question.secondMode) {
            selectedAnswers[currentIndex.value] = listOf(index)

            if (index != -1) {
                onAutoNext()
            }
        } else {
            val current = currentSelections
            val updated = if (current.contains(index)) current - index else current + index
            selectedAnswers[currentIndex.value] = updated
        }
    }

    fun lockInput() {
        inputLocked.value = true
    }

    fun goNext() {
        // Advances only while unlocked and when currentIndex differs from lastIndex.
        if (!inputLocked.value && !isLast) {
            currentIndex.value += 1
        }
    }

    fun goPrevious() {
        if (!inputLocked.value && !isFirst) {
            currentIndex.value -= 1
        }
    }

    val isFirst: Boolean
        get() = currentIndex.value == 0

    val isLast: Boolean
        get() = currentIndex.value == questions.lastIndex
}
