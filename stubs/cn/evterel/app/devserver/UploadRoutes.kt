// Stand-in for the app's own backend (see DevServer.kt): the chunked upload — the locator that names
// the upload host, precreate, the block upload (superfile2, multipart) and create — with the uploads
// held in memory; a created file is put on the cloud disk (CloudDiskRoutes).
package cn.evterel.app.devserver

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object UploadRoutes {
    private class Upload(val path: String, val blockMd5s: List<String>) {
        val parts = ConcurrentHashMap<Int, ByteArray>()
    }

    private fun blockList(request: DevRequest): List<String> =
        (request.params["block_list"] as? JsonArray)?.map { it.asText().orEmpty() }.orEmpty()

    /** The bytes of the first part of a multipart body. */
    private fun firstPart(body: ByteArray, contentType: String): ByteArray? {
        val boundary = contentType.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: return null
        val text = String(body, Charsets.ISO_8859_1)
        val start = text.indexOf("\r\n\r\n", text.indexOf("--$boundary")).takeIf { it >= 0 }?.plus(4) ?: return null
        val end = text.indexOf("\r\n--$boundary", start).takeIf { it >= 0 } ?: return null
        return body.copyOfRange(start, end)
    }

    fun register(server: DevServer) {
        val uploads = ConcurrentHashMap<String, Upload>()
        val ids = AtomicLong()

        // Every block is asked for (no instant upload): return_type 1 and block_list 0..n-1.
        server.route("/api/genflowpro/clouddisk/precreate") { request ->
            val path = request.str("path").orEmpty()
            val blocks = blockList(request)
            if (path.isBlank() || blocks.isEmpty()) return@route DevServer.reply(DevServer.fail(2, "path and block_list are required"))
            val id = "dev-upload-${ids.incrementAndGet()}"
            uploads[id] = Upload(path, blocks)
            DevServer.reply(DevServer.ok(buildJsonObject {
                put("uploadid", id)
                put("return_type", 1)
                put("block_list", buildJsonArray { blocks.indices.forEach { add(kotlinx.serialization.json.JsonPrimitive(it)) } })
            }))
        }

        // The upload locator (GET method=locateupload, asked at DefaultUploadCdnApi's setting): this
        // server is the one upload host it names. Other methods of the path are not served.
        server.route("/rest/2.0/pcs/file") { request ->
            if (request.str("method") != "locateupload") return@route DevServer.reply(DevServer.fail(3, "unsupported method"))
            DevServer.reply(buildJsonObject {
                put("errno", 0)
                put("errmsg", "")
                put("servers", buildJsonArray { add(buildJsonObject { put("server", server.baseUrl) }) })
                put("request_id", System.nanoTime())
            })
        }

        // Stores one block and answers its md5 at the top level, as the upload host does.
        server.route("/rest/2.0/pcs/superfile2") { request ->
            val upload = uploads[request.str("uploadid")] ?: return@route DevServer.reply(DevServer.fail(31363, "unknown uploadid"))
            val bytes = firstPart(request.body, request.contentType) ?: return@route DevServer.reply(DevServer.fail(31355, "no file part"))
            upload.parts[request.int("partseq", -1)] = bytes
            DevServer.reply(buildJsonObject {
                put("errno", 0)
                put("md5", CloudDiskRoutes.md5(bytes))
                put("request_id", System.nanoTime())
            })
        }

        // Joins the blocks in order; every listed block must have arrived with the listed md5.
        server.route("/api/genflowpro/clouddisk/create") { request ->
            // isdir 1 makes a folder (no blocks); rtype 1 renames a taken name, otherwise it fails.
            if (request.str("isdir") == "1") {
                val made = CloudDiskRoutes.mkdir(request.str("path").orEmpty(), rename = request.str("rtype") == "1")
                    ?: return@route DevServer.reply(DevServer.fail(-8, "file already exists or bad path"))
                return@route DevServer.reply(DevServer.ok(CloudDiskRoutes.folderJson(made)))
            }
            val id = request.str("uploadid").orEmpty()
            val upload = uploads[id] ?: return@route DevServer.reply(DevServer.fail(31363, "unknown uploadid"))
            val blocks = blockList(request)
            val parts = blocks.indices.map { upload.parts[it] }
            if (parts.any { it == null } || blocks.indices.any { CloudDiskRoutes.md5(parts[it]!!) != blocks[it] }) {
                return@route DevServer.reply(DevServer.fail(31363, "block missing or changed"))
            }
            val content = parts.fold(ByteArray(0)) { all, part -> all + part!! }
            if (content.size.toLong() != request.str("size")?.toLongOrNull()) {
                return@route DevServer.reply(DevServer.fail(31361, "size does not match the blocks"))
            }
            uploads.remove(id)
            // The joined file lands on the cloud disk: listed, its metas and bytes served.
            val fsId = CloudDiskRoutes.put(upload.path, content)
            val stored = CloudDiskRoutes.files.getValue(fsId)
            DevServer.reply(DevServer.ok(buildJsonObject {
                put("fs_id", fsId)
                put("path", upload.path)
                put("size", content.size)
                put("md5", stored.md5)
                put("category", CloudDiskRoutes.categoryOf(upload.path))
                put("isdir", 0)
                put("ctime", stored.time.toString())
                put("mtime", stored.time.toString())
            }))
        }
    }
}
