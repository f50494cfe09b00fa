/*
 * Runs InfiniteSection's two steps in order, filterRows on raw rows and then create on the rows it
 * kept, over rows built by small helpers that set only sizes, columns and icon URLs.
 */
package com.sylara.wallet.newhome.middleground.ui.inifinite2.model

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The grid card's rows: invalid sizes and image-less blocks/columns are filtered out, then the
// surviving columns are flattened with each block's share of the row height.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InfiniteSectionTest {
    /**
     * Each helper builds a model with its defaults and then overwrites only the given fields.
     */
    private fun block(url: String?) = Row.Block().apply { icon_url = url }
    private fun column(vararg blocks: Row.Block) = Row.Column().apply { this.blocks = arrayOf(*blocks) }
    private fun row(w: String, h: String, vararg columns: Row.Column) =
        Row().apply { icon_width = w; icon_height = h; this.columns = arrayOf(*columns) }

    @Test
    fun filtersRowsThenSplitsRowHeightOverBlocks() {
        // The first column keeps "a" and "b" and loses the empty URL; the second column holds only
        // a null URL, so it should vanish.
        val good = row("120", "300", column(block("a"), block(""), block("b")), column(block(null)))
        // A width of "x" is not a number, so the whole row is dropped.
        val badSize = row("x", "300", column(block("c")))
        val kept = InfiniteSection.filterRows(arrayOf(good, badSize))
        assertEquals(listOf(good), kept)

        val columns = InfiniteSection.create("bg", kept).columns
        assertEquals(1, columns.size)
        val col = columns[0] as Row.Column
        assertEquals("1", col.layout)
        assertEquals(listOf("a", "b"), col.blocks.map { it.icon_url })
        // 300 split over the two surviving blocks gives 150 each.
        assertEquals(150f, col.blocks[0].local_height, 0f)
        // Each block takes the row's icon_width of 120 unchanged.
        assertEquals(120f, col.blocks[1].local_width, 0f)
    }
}
