package newhome

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class QuizStateTest {
    private fun question(title: String, mode: Int, options: List<String>, values: List<String> = emptyList()) =
        AskQuestion(title, mode, options, true, title, false, values)

    @Test
    fun answersAreReportedAsOptionValuesThenCustomText() {
        val quiz = QuizState()
        quiz.loadQuestions(listOf(question("颜色", 1, listOf("红", "蓝")), question("城市", 2, listOf("北京", "上海", "广州"), listOf("bj", " ", "gz"))))
        var advanced = 0
        // Single mode: a choice replaces the selection and moves on.
        quiz.selectOption(1) { advanced++; quiz.goNext() }
        assertEquals(1, advanced)
        // Multiple mode toggles; a blank option value falls back to its label.
        quiz.selectOption(0) { advanced++ }
        quiz.selectOption(1) { advanced++ }
        quiz.selectOption(2) { advanced++ }
        quiz.selectOption(2) { advanced++ }
        quiz.submitText(" 深圳 ")
        assertEquals(1, advanced)

        assertEquals(listOf(QaPair("颜色", "蓝"), QaPair("城市", "bj、上海、深圳")), quiz.buildResults())
    }

    @Test
    fun aSnapshotKeepsTheAnswersThatTheStateThenDrops() {
        val quiz = QuizState()
        quiz.loadQuestions(listOf(question("颜色", 1, listOf("红", "蓝"))))
        quiz.submitText("绿")
        // In single mode text replaces the choice, and only the free-text entry stays selectable.
        assertFalse(quiz.isOptionEnabled(0))

        val snapshot = quiz.createSnapshot()!!
        assertFalse(quiz.isSubmitted)
        assertEquals(null, quiz.createSnapshot())

        quiz.restoreSnapshot(snapshot)
        assertTrue(quiz.isSubmitted)
        assertEquals(listOf(QaPair("颜色", "绿")), quiz.buildResults())
    }
}
