// Stand-in for the app's own backend: the AI recording notes the library's Minutes tab lists
// (/api/ainote/successlist: page, num, desc), renames (/api/ainote/update: note_ids, name) and
// deletes (/api/ainote/delete: note_ids), note_ids being a list such as "[3]" or "[3,7]". The
// recordings themselves are made elsewhere (not rebuilt): put stands for a finished one.
package cn.evterel.app.devserver

import cn.evterel.app.devserver.DevServer.Companion.fail
import cn.evterel.app.devserver.DevServer.Companion.ok
import cn.evterel.app.devserver.DevServer.Companion.reply
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object AiNoteRoutes {
    class Note(val id: Long, val name: String, val fsId: Long, val duration: Long, val size: Long, val ctime: Long)

    /** The finished notes by note_id. */
    val notes = ConcurrentHashMap<Long, Note>()
    private val nextId = AtomicLong(5000)

    /** A finished recording's note named [name]; returns its note_id. */
    fun put(name: String, duration: Long, size: Long): Long = nextId.incrementAndGet().also {
        notes[it] = Note(it, name, nextId.incrementAndGet(), duration, size, System.currentTimeMillis() / 1000)
    }

    private fun ids(req: DevRequest): List<Long> = req.ints("note_ids").map { it.toLong() }

    fun register(server: DevServer) {
        // Newest first (oldest first with desc 0), num a page from page 1.
        server.route("/api/ainote/successlist") { req ->
            val num = req.int("num", 20).coerceAtLeast(1)
            val from = (req.int("page", 1).coerceAtLeast(1) - 1) * num
            val all = notes.values.sortedBy { it.id }.let { if (req.str("desc") == "0") it else it.reversed() }
            val page = all.drop(from).take(num).map { note ->
                buildJsonObject {
                    put("note_id", note.id)
                    put("name", note.name)
                    put("fsid", note.fsId)
                    put("duration", note.duration)
                    put("ctime", note.ctime)
                    put("file_category", 2)
                    put("size", note.size)
                }
            }
            reply(ok(buildJsonObject { put("result", JsonArray(page)); put("has_more", from + page.size < all.size) }))
        }
        // Unknown ids fail the call (-9) and change nothing; a blank name or one with "/" fails with 2.
        server.route("/api/ainote/update") { req ->
            val ids = ids(req)
            val name = req.str("name")?.trim().orEmpty()
            when {
                name.isEmpty() || '/' in name -> reply(fail(2, "bad name"))
                ids.isEmpty() || ids.any { !notes.containsKey(it) } -> reply(fail(-9, "no such note"))
                else -> {
                    ids.forEach { id -> notes.computeIfPresent(id) { _, n -> Note(n.id, name, n.fsId, n.duration, n.size, n.ctime) } }
                    reply(ok())
                }
            }
        }
        server.route("/api/ainote/delete") { req ->
            val ids = ids(req)
            if (ids.isEmpty() || ids.any { !notes.containsKey(it) }) return@route reply(fail(-9, "no such note"))
            ids.forEach(notes::remove)
            reply(ok())
        }
    }
}
