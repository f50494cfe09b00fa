package newhome

import org.junit.Assert.assertEquals
import org.junit.Test

// A download counts as failed only in the Failed state, not after it succeeds.
class FileDownloadTaskTest {
    @Test
    fun onlyTheFailedStateIsFailed() {
        assertEquals(false, FileDownloadTask("t", "f", 1L, DownloadStatus.Finished.Success("/a"), false).isFailed)
        assertEquals(true, FileDownloadTask("t", "f", 1L, DownloadStatus.Finished.Failed(P2pFailure.SessionInvalid.INSTANCE), false).isFailed)
    }
}
