/*
 * Registers a ContentProvider under MediaStore's authority that serves three image rows. The test
 * then loads PickerSystemImageTimeLineRepo's paging source twice: a refresh of size 2, then an
 * append from key 2. The provider honours the offset and limit passed in the query Bundle, so the
 * keys the source returns can be checked against the rows they fetch.
 */
package cn.evterel.app.feature.common.picker

import android.app.Application
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.provider.MediaStore
import androidx.paging.PagingSource
import cn.evterel.app.feature.common.picker.timeline.paging.PickerSystemImageTimeLineRepo
import kotlinx.coroutines.runBlocking
import newhome.AppContextHolder
import newhome.PagingParams
import newhome.PickerFileModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The picker's system album timeline pages through MediaStore by offset: a full page asks for
// the next offset, a short page ends the timeline; rows become picker items with their content Uri.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickerSystemImageTimeLineRepoTest {
    /** Three photos, served with the limit and offset the query asks for. */
    class Album : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
            // Offset 2 with limit 2 takes ids 1..3 from index 2 onward, giving only id 3, which
            // forms the short last page.
            val offset = queryArgs!!.getInt(ContentResolver.QUERY_ARG_OFFSET)
            val limit = queryArgs.getInt(ContentResolver.QUERY_ARG_LIMIT)
            // Columns follow the requested projection, so each row's values are built in that
            // order.
            val cursor = MatrixCursor(projection)
            (1..3).drop(offset).take(limit).forEach { id ->
                cursor.addRow(projection!!.map { column ->
                    when (column) {
                        MediaStore.MediaColumns._ID -> id.toLong()
                        MediaStore.MediaColumns.DISPLAY_NAME -> "p$id.jpg"
                        MediaStore.Files.FileColumns.MEDIA_TYPE -> MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                        // Modification time grows with id, so id 3 is the newest row.
                        MediaStore.MediaColumns.DATE_MODIFIED -> 1_700_000_000L + id
                        else -> 100
                    }
                })
            }
            return cursor
        }
        /**
         * The selection-string query answers null; only the Bundle query above returns rows.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @After
    fun tearDown() {
        AppContextHolder.application = null
    }

    @Test
    fun pagesByOffsetUntilAShortPage() = runBlocking {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY)
        val source = PickerSystemImageTimeLineRepo().getPagingSource(PagingParams())

        // A refresh with key null and load size 2 starts at offset 0 and returns p1 and p2.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page<Int, PickerFileModel>
        assertEquals(listOf("p1.jpg", "p2.jpg"), first.data.map { it.displayName })
        // mediaId is the images content Uri ending in the row's _ID.
        assertEquals("content://media/external/images/media/1", first.data.first().mediaId)
        assertNull(first.prevKey)
        // A full page of 2 rows sets nextKey to offset 0 + 2.
        assertEquals(2, first.nextKey)

        val last = source.load(PagingSource.LoadParams.Append(2, 2, false)) as PagingSource.LoadResult.Page<Int, PickerFileModel>
        assertEquals(listOf("p3.jpg"), last.data.map { it.displayName })
        // Only one row came back against a load size of 2, so nextKey is null; prevKey equals the
        // key this page was loaded from.
        assertEquals(2, last.prevKey)
        assertNull(last.nextKey)
    }
}
