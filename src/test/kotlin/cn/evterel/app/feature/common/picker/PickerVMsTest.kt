/*
 * Resolves PickerBucketFilterVM and GenflowImagePickerVM from PickerModule's Koin definitions,
 * which are started fresh before each test. A FakeMediaProvider under the media authority answers
 * from four fixed rows. The view models post results through the main looper, so awaitValue idles
 * that looper and polls until a value appears. FakeMediaProvider is open and reused: the time line
 * and album sheet tests register it too, so its rows decide what those screens show.
 */
package cn.evterel.app.feature.common.picker

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import cn.evterel.app.feature.common.picker.ability.container.function.bucket.BucketState
import cn.evterel.app.feature.common.picker.ability.container.function.bucket.PickerBucketFilterVM
import cn.evterel.app.feature.common.picker.ability.container.function.bucket.shouldApply
import cn.evterel.app.feature.common.picker.business.genflow.GenflowConfirmOutcome
import cn.evterel.app.feature.common.picker.business.genflow.GenflowImagePickerVM
import cn.evterel.app.feature.common.picker.timeline.data.PickerMediaKind
import cn.evterel.app.feature.common.picker.timeline.data.PickerMediaType
import newhome.AppContextHolder
import newhome.DateInfoFactory
import newhome.PickerFileModel
import newhome.PickerMediaInfo
import newhome.PickerModuleFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The picker's view models from PickerModule's Koin definitions, over a device media store of four rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickerVMsTest {
    /** The device's media rows: what the MediaStore answers for the requested columns. */
    open class FakeMediaProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Answers by id when the Uri ends in a number, and otherwise with every row; a selection
         * naming BUCKET_ID narrows the rows to the album given as the first argument.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val id = uri.lastPathSegment?.toLongOrNull()
            // A null projection returns every column of a row.
            val columns = projection ?: ROWS.first().keys.toTypedArray()
            return MatrixCursor(columns).apply {
                // The album filter applies only when the selection mentions BUCKET_ID. For
                // example, selection "bucket_id=?" with args ["20"] leaves only clip.mov.
                val album = args?.firstOrNull()?.takeIf { selection.orEmpty().contains(MediaStore.MediaColumns.BUCKET_ID) }
                // Row ids are stored as Long, so a Uri ending in 3 matches only row 3.
                ROWS.filter { id == null || it[MediaStore.MediaColumns._ID] == id }
                    .filter { album == null || it[MediaStore.MediaColumns.BUCKET_ID]?.toString() == album }
                    .forEach { row -> addRow(columns.map { row[it] }) }
            }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Before
    fun setUp() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, "media")
        // Koin is global; tearDown stops it so the next test's startKoin does not fail because
        // Koin is already running.
        startKoin { modules(PickerModuleFactory.toDefinition(PickerModule())) }
    }

    @After
    fun tearDown() {
        stopKoin()
        AppContextHolder.application = null
    }

    @Test
    fun bucketFilterListsAlbumsAndAppliesOnlyAPickedOne() {
        val vm = GlobalContext.get().get<PickerBucketFilterVM>()
        vm.fetchBuckets(PickerMediaType.TYPE_ALL)
        // fetchBuckets loads in the background; the state is polled until it becomes Content.
        val content = awaitValue { vm.uiState.value as? BucketState.Content }
        // All media first (every row, cover = the newest row), then each album in first-seen order.
        assertEquals(listOf("" to 4, "10" to 2, "20" to 1), content.buckets.map { it.bucketId to it.fileCount })
        assertEquals("content://media/external/images/media/1", content.buckets.first().coverUri)
        // The empty bucket id is the all-media entry and is selected at first, so there is no
        // album to filter by and shouldApply is false.
        assertEquals("", content.selectedBucketId)
        assertFalse(content.shouldApply)

        vm.togglePanel()
        assertTrue((vm.uiState.value as BucketState.Content).isPanelExpanded)
        // buckets[2] is album 20, which holds only clip.mov; selecting it also closes the panel.
        vm.selectBucket(content.buckets[2])
        val picked = vm.uiState.value as BucketState.Content
        assertEquals("20", picked.selectedBucketId)
        assertTrue(picked.shouldApply)
        assertFalse(picked.isPanelExpanded)
    }

    @Test
    fun genflowConfirmResolvesNamesAndRejectsUnsupportedFiles() {
        val vm = GlobalContext.get().get<GenflowImagePickerVM>()
        // The media query gave no name or size for item 1: the provider's answer fills them in.
        val nameless = model("content://media/external/images/media/1", "", 0L, PickerMediaKind.Image)
        val video = model("content://media/external/video/media/3", "clip.mov", 900L, PickerMediaKind.Video)
        var outcome: GenflowConfirmOutcome? = null
        // confirm reports through a callback, so the outcome is captured in a variable and
        // awaited.
        vm.confirm(listOf(nameless, video)) { outcome = it }
        val success = awaitValue { outcome } as GenflowConfirmOutcome.Success
        // For the nameless item, name and size come back from row 1 (photo.png, 1234); the video
        // keeps its own values.
        assertEquals(listOf("photo.png", "clip.mov"), success.files.map { it.displayName })
        assertEquals(listOf(1234L, 900L), success.files.map { it.sizeBytes })
        assertEquals(listOf(false, true), success.files.map { it.isVideo })

        outcome = null
        // One unsupported file in the list makes the whole confirm Unsupported, with no Success
        // for the video beside it.
        val text = model("content://media/external/file/4", "notes.txt", 10L, PickerMediaKind.Image)
        vm.confirm(listOf(video, text)) { outcome = it }
        assertEquals(GenflowConfirmOutcome.Unsupported, awaitValue { outcome })
    }

    private fun model(uri: String, name: String, size: Long, kind: PickerMediaKind) =
        PickerFileModel(uri, name, size, 1_700_000_000L, kind, PickerMediaInfo(0L, 0, 0), false, DateInfoFactory.create(1_700_000_000L), uri)

    /**
     * Makes up to 200 rounds of idle, read and a 10 ms sleep, about two seconds in all, before
     * failing; the sleep gives background loads time to post back to the main looper.
     */
    private fun <T : Any> awaitValue(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    private companion object {
        /**
         * DATE_MODIFIED falls as id rises, so row 1 is the newest, which is why the all-media
         * cover is item 1.
         */
        fun row(id: Long, name: String, size: Long, type: Int, bucket: Long?, album: String?) = mapOf(
            MediaStore.MediaColumns._ID to id,
            MediaStore.MediaColumns.DISPLAY_NAME to name,
            MediaStore.MediaColumns.SIZE to size,
            MediaStore.MediaColumns.DATE_MODIFIED to 1_700_000_000L - id,
            MediaStore.Files.FileColumns.MEDIA_TYPE to type,
            MediaStore.MediaColumns.BUCKET_ID to bucket,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME to album,
        )

        /**
         * There are two Camera rows in bucket 10, one Movies video in bucket 20 and one row with
         * no bucket. The all-media entry counts all four rows, but the unbucketed row joins no
         * album.
         */
        val ROWS = listOf(
            row(1, "photo.png", 1234, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, 10, "Camera"),
            row(2, "b.jpg", 10, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, 10, "Camera"),
            row(3, "clip.mov", 900, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, 20, "Movies"),
            row(4, "orphan.jpg", 5, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, null, null),
        )
    }
}
