/*
 * Drives the composer's phone-file attachment end to end against the dev server, from sign-in to
 * an enabled send button. The shared upload locator is saved when the test instance is built,
 * pointed at the dev server for the test and put back in the After method, so later tests see the
 * value they would have seen otherwise. The test finds the hosting Activity, answers its
 * ACTION_OPEN_DOCUMENT request with a cache file, then waits twice: first for the bytes on the
 * server's cloud disk, then for the send button to be enabled.
 */
package cn.evterel.app.feature.edit.composer

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.feature.common.platform.signInFromHome
import cn.evterel.app.feature.edit.composer.ComposerSteps.editor
import cn.evterel.app.feature.edit.composer.ComposerSteps.openPlusPanel
import cn.evterel.app.feature.edit.composer.ComposerSteps.tapShown
import cn.evterel.app.feature.common.upload.DefaultUploadCdnApi
import java.io.File
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import newhome.EditStrings
import newhome.EndlessFrames
import newhome.Res
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.nodes
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the started app: a phone file attached with the composer's "+" uploads at once (precreate, the
 * blocks, create: the server's cloud disk holds its bytes), and its landing comes back to the composer: send is
 * enabled, as it is not while an attachment is still pending.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.composer.upload"])
class ComposerUploadTest : DevServerFixture() {
    /**
     * Read when the instance is built, before the test overwrites the shared locator, so release
     * can restore it.
     */
    private val cdnUrl = DefaultUploadCdnApi.UPLOAD_CDN_LIST_URL

    @After
    fun release() {
        EndlessFrames.release()
        // Restoring here rather than at the end of the test means a failed assertion still leaves
        // the locator as it was.
        DefaultUploadCdnApi.UPLOAD_CDN_LIST_URL = cdnUrl
    }

    @Test
    fun aPickedFileUploadsAndComesBackToTheComposer() {
        // The upload locator names the upload host: here the dev server.
        DefaultUploadCdnApi.UPLOAD_CDN_LIST_URL = server.baseUrl + "/rest/2.0/pcs/file"
        // Held before sign-in so the frame loop keeps running while the test polls the screen.
        EndlessFrames.hold()
        signInFromHome(server)
        val editor = editor()
        // Unwraps ContextWrapper layers from the editor's context until an Activity appears;
        // shadowOf needs that Activity, since it is the one that starts the picker and receives
        // its result.
        val activity = generateSequence(editor.context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().first()
        // Written into the Activity's cache directory so Uri.fromFile gives a file URI the app can
        // read.
        val file = File(activity.cacheDir, "notes.txt").apply { writeText("meeting notes") }
        openPlusPanel(editor)
        tapShown(EditStrings.getPanelPhoneFile(Res.string))
        // Polls until a start-for-result intent is recorded; peeking leaves it in place for
        // receiveResult below.
        val picker = awaitValue { shadowOf(activity).peekNextStartedActivityForResult()?.intent }
        check(picker.action == Intent.ACTION_OPEN_DOCUMENT) { picker }
        // Answers that request with RESULT_OK and the file's Uri, as the system document picker
        // would.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

        // Matched by path suffix and content, because the server assigns the fs id.
        await { CloudDiskRoutes.files.values.any { it.path.endsWith("notes.txt") && String(it.bytes) == "meeting notes" } }
        val sendText = runBlocking { getString(EditStrings.getSend(Res.string)) }
        await {
            // A node with the send text in its content description and no Disabled property is an
            // enabled send button.
            nodes().any { n ->
                sendText in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() &&
                    n.config.getOrNull(SemanticsProperties.Disabled) == null
            }
        }
    }
}
