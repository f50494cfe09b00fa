/*
 * Registers a filemetas route that records the fsids it was asked for and answers with two
 * entries. It then calls DefaultVideoFileMetaApi for one id, and picks and decodes the entry
 * through PercentDecoder.
 */
package cn.evterel.app.feature.preview.video.conversationvideopreview.data

import android.app.Application
import cn.evterel.app.devserver.DevServer.Companion.reply
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import newhome.DevServerFixture
import newhome.PercentDecoder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The video preview's file metadata over real HTTP on loopback: the entry for the asked fs_id is
// found in the answer's "data.info" and its path is percent-decoded.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultVideoFileMetaApiTest : DevServerFixture() {
    @Test
    fun fetchesTheMetaOfTheAskedFile() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        var asked: String? = null
        server.route("/api/genflowpro/clouddisk/filemetas") { req ->
            asked = req.str("fsids")
            // The asked id 42 is the second entry, so the lookup must match on fs_id rather than
            // take the first; sizes come as strings here.
            reply(Json.parseToJsonElement("""{"errno":0,"data":{"info":[
                {"fs_id":7,"dlink":"http://d/7","path":"/v/a%20b.mp4","server_filename":"a b.mp4","size":"10","md5":"m7"},
                {"fs_id":42,"dlink":"http://d/42","path":"/v/c%20d.mp4","server_filename":"c d.mp4","size":"20","md5":"m42"}]}}"""))
        }

        val result = DefaultVideoFileMetaApi().fileMetas("42", null)

        // A single id goes out unchanged as the fsids value.
        assertEquals("42", asked)
        val meta = PercentDecoder.findFileMeta(PercentDecoder.toFileMetas(result), "42")
        assertEquals("http://d/42", meta.dlink)
        // Decoding turns the %20 in the path into a space.
        assertEquals("/v/c d.mp4", PercentDecoder.safeDecodePercent(meta.path))
    }
}
