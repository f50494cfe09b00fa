package newhome

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

// The download loading dialog's choice of task and what it shows: a downloading task comes first,
// a queued one still looking up the cache shows nothing, an unknown size shows the spinner.
class DownloadLoadingHostTest {
    private fun task(id: String, state: DownloadStatus, lookupPending: Boolean = false) =
        FileDownloadTask(id, id, 100L, state, lookupPending)

    @Test
    fun theDialogShowsTheDownloadingTaskAndItsPercent() {
        val downloading = task("b", DownloadStatus.Downloading(1L, 25L, 100L, 0L))
        val shown = selectDisplayTask(listOf(task("a", DownloadStatus.Queued.INSTANCE), downloading))
        assertEquals(downloading, shown)
        assertEquals(DownloadUiState(0.25f, "25%", "文件获取中", true), toUiState(shown!!.state))
        assertEquals(false, toUiState(DownloadStatus.Downloading(1L, 25L, 0L, 0L)).showProgressRing)
        assertNull(selectDisplayTask(listOf(task("a", DownloadStatus.Queued.INSTANCE, lookupPending = true))))
    }
}
