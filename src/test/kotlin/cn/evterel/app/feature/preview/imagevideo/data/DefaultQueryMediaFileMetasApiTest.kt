/*
 * Calls DefaultQueryMediaFileMetasApi twice against one route on the loopback dev server, changing
 * the route's reply in between, and reads the first answer through the ApiSuccess envelope.
 */
package cn.evterel.app.feature.preview.imagevideo.data

import android.app.Application
import cn.evterel.app.devserver.DevServer.Companion.reply
import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import newhome.DevServerFixture
import newhome.MediaFileMetasResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The image/video pager's metadata query over real HTTP on loopback: the answer's entries arrive
// decoded, unknown keys ignored; a body that is not JSON comes back as an error, not a throw.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultQueryMediaFileMetasApiTest : DevServerFixture() {
    @Test
    fun decodesTheEntriesAndReportsABadBody() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        server.route("/api/genflowpro/clouddisk/filemetas") {
            // The top-level "extra" key has no counterpart in the response type, so decoding
            // succeeds only if unknown keys are skipped.
            reply(Json.parseToJsonElement("""{"errno":0,"extra":1,"data":{"info":[
                {"fs_id":5,"category":1,"server_filename":"a.mp4","path":"/a.mp4","dlink":"http://d/5","md5":"m5","size":9}]}}"""))
        }

        val result = DefaultQueryMediaFileMetasApi().fileMetas(listOf(5L))

        // The outer data is the ApiSuccess payload and the inner data is the reply's own "data"
        // object; single() also checks that exactly one entry came back.
        val meta = ((result as ApiResult.ApiSuccess<MediaFileMetasResponse>).data!!.data.info).single()
        assertEquals("http://d/5", meta.dlink)
        assertEquals("a.mp4", meta.serverFilename)

        // Registering the path again replaces the earlier handler, and a bare JSON string cannot
        // decode as the response object.
        server.route("/api/genflowpro/clouddisk/filemetas") { reply(Json.parseToJsonElement("\"oops\"")) }
        assertTrue(DefaultQueryMediaFileMetasApi().fileMetas(listOf(5L)) is ApiResult.ApiError)
    }
}
