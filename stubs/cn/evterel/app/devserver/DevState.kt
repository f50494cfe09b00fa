// Stand-in for the app's own backend: the server's in-memory state (one signed-in user).
package cn.evterel.app.devserver

import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

class DevProject(
    val id: String,
    var name: String,
    val type: Int,
    val deviceId: String = "",
    val rootPath: String = "",
    val rootFsid: Long = 0,
    val created: Long,
) {
    var pinned = false
}

class DevSession(
    val id: String,
    val projectId: String,
    var title: String,
    val type: Int,
    val created: Long,
) {
    /** 0 idle, 1 running: a chat runs from its message until the reply is closed. */
    var status = 0

    /** Whether the user opened the chat (readsession) since its last reply finished. */
    var read = true
    val messages = ArrayList<DevMessage>()

    /** Messages sent while a reply runs, waiting their turn (MessageQueueRoutes); listed by score. */
    val queue = ArrayList<DevQueuedMessage>()

    /** Sandbox permissions the agent asked for, by invoke cookie: the decision (0 allow, 1 always, 2 deny), null while asked. */
    val permissions = LinkedHashMap<String, Int?>()
}

/** A queued message: its reply id, what the app sent (the fields of its send params), its place. */
class DevQueuedMessage(val replyId: String, val content: JsonObject, var score: Long, val created: Long) {
    var updated = created
}

class DevMessage(val id: String, val sessionId: String, val role: String, val text: String, val created: Long)

class DevDevice(
    val id: String,
    val name: String,
    val type: String,
    val osName: String = "",
    val osVersion: String = "",
    val clientVersion: String = "",
) {
    var online = true

    /** Granted folders, path to whether writing is allowed. */
    val folders = LinkedHashMap<String, Boolean>()
}

/** An enterprise: its name, plan (name, end time in epoch seconds) and seats; [superAdmin]: the signed-in user is its super admin. */
class DevEnterprise(
    var name: String,
    var planName: String,
    var planEndTime: Long,
    var seatTotal: Int,
    var seatLeft: Int,
    var superAdmin: Boolean = false,
    /** The points the enterprise holds, shared out to members as quotas (CreditsQuotaRoutes). */
    var points: Double = 0.0,
) {
    /** The code of the enterprise's invite link, made on first ask, replaced by a reset (EnterpriseDetailRoutes). */
    var inviteCode: String? = null

    /** When the admin last cleared the message center's red dot (epoch seconds, reddot/clear). */
    var redDotClearedAt = 0L
}

class DevMember(
    val uk: Long,
    var displayName: String,
    var departmentId: Long? = null,
    var role: Int = 0,
    var status: Int = 2,
    val avatar: String = "",
    val phone: String = "",
    var email: String = "",
) {
    /** The points the admin gave this member, and how many the member has used. */
    var quota = 0.0
    var usedPoints = 0.0

    /** When an applying member asked to join (epoch seconds). */
    var applied = 0L
}

/** An admin's answer to a join request: [status] 1 approved, 2 rejected (the audit's action), at [time] (epoch seconds). */
class DevAudit(val uk: Long, val displayName: String, val avatar: String, val status: Int, val time: Long)

/** A skill or expert of the catalogue: [roleType] "expert" or "skill"; [status] 0 not installed, 1 enabled, 2 disabled. */
class DevSkill(
    val id: Long,
    val roleType: String,
    val name: String,
    val scope: String = "public",
    val category: String = "",
    val description: String = "",
    val prompts: List<String> = emptyList(),
) {
    var status = 0
    var shared = false
}

/** A site the agent built: its publish status ("unpublish", "online", "offline", "deleted") and visibility ("owner", "all"). */
class DevSite(val id: String, var name: String, val sessionId: String, val messageId: String, val created: Long) {
    var status = "unpublish"
    var visibility = "owner"
    var remark = ""
    var previewVersion = 1
    var publishedVersion: Int? = null
    var updated = created
    var publishedAt: Long? = null
}

/** A message of the in-app push list; [endTime] 0 never expires (epoch seconds otherwise). */
class DevPushMessage(val msgId: String, val eventName: String, val title: String, val subTitle: String = "", val scheme: String = "", val endTime: Long = 0)

/** A file or folder ([bytes] null) on the user's own netdisk, which the app lists and copies into its cloud disk; fs ids only grow, so a higher one is newer. */
class DevNetdiskFile(val fsId: Long, val path: String, val bytes: ByteArray?, val time: Long) {
    val isDir: Boolean get() = bytes == null
}

/** A version of the app on the update service (UpgradeRoutes): its name, code, notes and the package file it serves. */
class DevRelease(val name: String, val code: Int, val notes: String, val apk: ByteArray)

class DevFeedback(val id: String, val content: String, val imageUrls: List<String>, val created: Long)

class DevState(private val server: DevServer) {
    private val ids = AtomicLong(1000)
    val projects = LinkedHashMap<String, DevProject>()
    val sessions = LinkedHashMap<String, DevSession>()

    /** Chat ids handed out by idallochstr that no message has opened as a session yet. */
    val allocatedChats = LinkedHashSet<String>()
    val devices = LinkedHashMap<String, DevDevice>()
    val members = ArrayList<DevMember>()

    /** The admin's answers to join requests, oldest first (member/auditinfo). */
    val audits = ArrayList<DevAudit>()

    /** Enterprise departments, id to name. */
    val departments = LinkedHashMap<Long, String>()

    /** Enterprises by cid: their plan and seats. */
    val enterprises = LinkedHashMap<Long, DevEnterprise>()

    /** Members' points spent, one record a request (PointsUsageRoutes). */
    val usage = ArrayList<DevUsage>()

    /** Trades made (androidmaketrade), order number to the order form; billing is not rebuilt: none is paid. */
    val trades = LinkedHashMap<String, Map<String, String>>()

    /** Whether the user is a member (MembershipRoutes); only a test's own call sets it: no payment reaches this server. */
    @Volatile
    var member = false

    /** The user's points balance: the membership answer's asset of type 1 (MembershipRoutes); daily points claims add to it (PointsRoutes). */
    @Volatile
    var points = 0

    /** The enterprise cid the user works on (updateUserSide side 2), null on the personal side. */
    var userSide: String? = null

    var nickname = "user"
    var avatarUrl = ""
    /** The user's netdisk account number (the profile's uk), drawn once per server. */
    val uk = (1_000_000_000L..9_999_999_999L).random()
    val switches = LinkedHashMap<String, Boolean>()

    val skills = LinkedHashMap<Long, DevSkill>()
    val sites = LinkedHashMap<String, DevSite>()
    val pushMessages = ArrayList<DevPushMessage>()
    val feedback = ArrayList<DevFeedback>()

    /** The user's own netdisk by path (NetdiskRoutes); folders stand for themselves and their parents. */
    val netdisk = LinkedHashMap<String, DevNetdiskFile>()

    /** Netdisk copy tasks (copyfromnd) by task id: "success" or "failed". */
    val netdiskTasks = LinkedHashMap<String, String>()

    /** The cloud-disk files synced into each chat session's files (synctocfs), by session id. */
    val sessionFiles = LinkedHashMap<String, MutableSet<Long>>()

    /** Shared conversations, share id to the shared session's id (ShareRoutes copies them). */
    val shares = LinkedHashMap<String, String>()

    /** Invite codes of other users, code to the inviter's id; the user's own is [inviteCode]. */
    val otherInviteCodes = LinkedHashMap<String, String>()

    /** Who invited the signed-in user (freepoint/inviteBind), once bound. */
    var invitedBy: String? = null

    /** Whether the bound invite's reward (taskComplete INVITE_APP) was paid. */
    var inviteRewarded = false

    /** The user's invite code (freepoint/inviteCode): "ku-" and eight letters and digits drawn once per server, the form the app finds in copied text. */
    val inviteCode: String = "ku-" + (1..8).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".random() }.joinToString("")

    /** Account cookies (BDUSS) the server takes as expired: a request carrying one is answered errno -6 (DevServer). */
    val expiredBduss: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    /** The last request asked of each path, as it came (its params and cookies). */
    val lastRequest: MutableMap<String, DevRequest> = java.util.concurrent.ConcurrentHashMap()

    /** The newest version the update service holds (UpgradeRoutes); none until a run or a test publishes one. */
    @Volatile
    var release: DevRelease? = null

    /** Gives the update service a newer version [name] ([code]) with its release [notes]; its package is stand-in bytes. */
    fun publishVersion(name: String, code: Int, notes: String) {
        release = DevRelease(name, code, notes, "stand-in package $name ($code)\n".repeat(4096).toByteArray())
    }

    /** Takes every account cookie (BDUSS) the server has seen lately as expired, as when the signed-in account's session ends. */
    fun expireSignIns() = lastRequest.values.mapNotNullTo(expiredBduss) { it.cookies["BDUSS"] }.size

    /** The operator publishes a push message [title] for [eventName] that opens [scheme] (PushRoutes.publish); returns its msg_id. */
    fun publishPush(eventName: String, title: String, scheme: String): String =
        nextId("push").also { PushRoutes.publish(server, DevPushMessage(it, eventName, title, scheme = scheme)) }

    /** Puts a file at [path] on the cloud disk and attaches it to [messageId] of [sessionId]'s media (SessionMediaRoutes.attach); returns its fs_id. */
    fun attachMedia(sessionId: String, messageId: String, path: String, bytes: ByteArray): Long =
        CloudDiskRoutes.put(path, bytes).also { SessionMediaRoutes.attach(sessionId, messageId, it) }

    /** A finished recording's AI note (AiNoteRoutes.put); returns its note_id. */
    fun putAiNote(name: String, duration: Long, size: Long): Long = AiNoteRoutes.put(name, duration, size)

    /** The agent asks for a sandbox permission in session [sessionId] down the control stream (ChatRoutes.askPermission); returns its cookie. */
    fun askPermission(sessionId: String, method: String, description: String): String =
        ChatRoutes.askPermission(server, sessions.getValue(sessionId), method, description)

    /** The server breaks off every open control stream with an error frame (the app then waits to retry); returns how many. */
    fun breakStreams() = server.streams.all().onEach { it.send("{}", "error") }.size

    /** Sets config area [key] to [nodes], a JSON list of its nodes (putConfigArea); returns its version. */
    fun configArea(key: String, nodes: String): Long {
        putConfigArea(key, DevServer.json.parseToJsonElement(nodes).jsonArray.map { it.jsonObject })
        return configAreas.getValue(key).version
    }

    /** What the assistant remembers of the user: each imported text, one per line. */
    var memory = ""

    /** Ids and times only grow, so "newest first" is well defined even within one millisecond. */
    fun nextId(prefix: String): String = prefix + ids.incrementAndGet()

    @Synchronized
    fun createProject(name: String, type: Int, deviceId: String = "", rootPath: String = "", rootFsid: Long = 0): DevProject =
        DevProject(nextId("p"), name, type, deviceId, rootPath, rootFsid, ids.incrementAndGet())
            .also { projects[it.id] = it }

    @Synchronized
    fun createSession(projectId: String, title: String, type: Int, id: String = nextId("s")): DevSession =
        DevSession(id, projectId, title, type, ids.incrementAndGet()).also { sessions[it.id] = it }

    @Synchronized
    fun addMessage(session: DevSession, role: String, text: String): DevMessage =
        DevMessage(nextId("m"), session.id, role, text, ids.incrementAndGet()).also { session.messages.add(it) }

    /** Puts a file on the user's netdisk, with its parent folders; returns its fs_id. */
    @Synchronized
    fun putNetdisk(path: String, bytes: ByteArray): Long {
        var dir = path.substringBeforeLast('/', "")
        while (dir.isNotEmpty()) {
            if (dir !in netdisk) netdisk[dir] = DevNetdiskFile(ids.incrementAndGet(), dir, null, System.currentTimeMillis() / 1000)
            dir = dir.substringBeforeLast('/', "")
        }
        return DevNetdiskFile(ids.incrementAndGet(), path, bytes, System.currentTimeMillis() / 1000).also { netdisk[path] = it }.fsId
    }

    /** A site as the agent's build of a chat message leaves it: unpublished, private, preview version 1. */
    @Synchronized
    fun createSite(name: String, sessionId: String = "", messageId: String = ""): DevSite =
        DevSite(nextId("site"), name, sessionId, messageId, System.currentTimeMillis() / 1000).also { sites[it.id] = it }
}
