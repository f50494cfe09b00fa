// Stand-in for the app's own backend: the cloud disk's file metas (fs_id, path, server_filename,
// md5, size and a download link, as DefaultCloudFileMetaApi / CloudFileMetasResponse read them) and
// the download link itself, which serves the file's bytes from this server.
package cn.evterel.app.devserver

import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object CloudDiskRoutes {
    class DiskFile(val fsId: Long, val path: String, val bytes: ByteArray) {
        val md5: String = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
    }

    /** The cloud disk's files by fs_id. */
    val files = ConcurrentHashMap<Long, DiskFile>()
    private val nextId = AtomicLong(1000)

    /** Puts a file on the cloud disk; returns its fs_id. */
    fun put(path: String, bytes: ByteArray): Long = nextId.incrementAndGet().also { files[it] = DiskFile(it, path, bytes) }

    fun register(server: DevServer) {
        // fsids: one id, or a JSON list of ids ("[1,2]"); unknown ids are left out.
        server.route("/api/genflowpro/clouddisk/filemetas") { req ->
            val ids = req.str("fsids").orEmpty().trim('[', ']', ' ').split(',').mapNotNull { it.trim().trim('"').toLongOrNull() }
            val info = ids.mapNotNull { files[it] }.map { file ->
                buildJsonObject {
                    put("fs_id", file.fsId)
                    put("path", file.path)
                    put("server_filename", file.path.substringAfterLast('/'))
                    put("md5", file.md5)
                    put("size", file.bytes.size)
                    if (req.str("dlink") == "1") put("dlink", "${server.baseUrl}/devserver/file?fs_id=${file.fsId}")
                }
            }
            DevServer.reply(buildJsonObject { DevServer.ok().forEach { (k, v) -> put(k, v) }; put("info", JsonArray(info)) })
        }
        server.route("/devserver/file") { req ->
            val file = req.str("fs_id")?.toLongOrNull()?.let { files[it] }
            if (file == null) DevReply.Body(DevServer.fail(404, "no such file"), 404) else DevReply.Raw(file.bytes, "application/octet-stream")
        }
    }
}
