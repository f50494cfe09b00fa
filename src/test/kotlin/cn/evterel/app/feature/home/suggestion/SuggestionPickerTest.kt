/*
 * Unit tests for SuggestionPicker and RecommendCategories. Two generated Work batches together
 * show four queries, each taken from its own category's list, and between them they cover every
 * Work category. A category map built from three categories of six queries each is rejected with
 * IllegalArgumentException.
 */
package cn.evterel.app.feature.home.suggestion

import kotlin.random.Random
import newhome.RecommendCategories
import newhome.SuggestionQuery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class SuggestionPickerTest {
    @Test
    fun batchesShowTwoCategoriesEachAndRotateThroughAllOfThem() {
        // A fixed seed makes the batches the same on every run.
        val picker = SuggestionPicker(false, Random(7))
        val categories = SuggestionType.Work.categoriesFor(false)

        val first = picker.generateBatch(SuggestionType.Work)
        // The last batch is handed back until a new one is generated.
        assertSame(first, picker.batchFor(SuggestionType.Work))
        val second = picker.generateBatch(SuggestionType.Work)

        // Each item is cast to SuggestionQuery; any other item type fails the test with
        // ClassCastException.
        val shown = (first.items + second.items).map { it as SuggestionQuery }
        assertEquals(4, shown.size)
        shown.forEach { query ->
            assertTrue((categories.getValue(query.category) as List<*>).contains(query.text))
        }
        // Two batches of two consume the whole queue of categories before any repeats.
        assertEquals(categories.keys, shown.map { it.category }.toSet())
    }

    @Test(expected = IllegalArgumentException::class)
    fun categoriesThatCannotFillBothSlotsAreRejected() {
        val queries = (1..6).map { "q$it" }
        RecommendCategories(mapOf("a" to queries, "b" to queries.map { "b$it" }, "c" to queries.map { "c$it" }))
    }
}
