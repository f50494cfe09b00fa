/*
 * Stores download cache records as JSON strings in a PreferencesStore, under keys built from
 * account, fid and md5, and lets the download flow register, complete, look up and remove them.
 * Every public override except buildRegistration takes the mutex, and the private helpers ending
 * in Locked assume it is already held. The first locked register, complete, snapshot or lookup
 * runs ensureReconciledLocked once; maintainLocked then evicts records by age and by a count cap.
 * In memory, registrations tracks in-flight tasks, fileRefs tracks retained fsIds, and
 * pathByAccount maps each fsId to owner ids and hit paths. When a download root is supplied,
 * records store paths relative to it and are resolved back to absolute paths on every read.
 */
package cn.evterel.app.feature.common.download.cache

import co.touchlab.kermit.Severity
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import newhome.AppGraph
import kotlin.time.Clock
import newhome.CloudFileDownloadUtils
import newhome.DownloadCacheRegistration
import newhome.DownloadCacheStore
import kotlinx.serialization.json.Json
import newhome.P2pDownloadRequest
import newhome.PreferencesStore
import newhome.RemovableStore
import newhome.ResultTransformer
import newhome.StorageUtils
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * nowMillis supplies every lastAccessAt stamp and the "now" used for TTL ages. An empty
 * downloadRootProvider result turns off path relocation in both directions.
 */
class DefaultDownloadCacheStore @JvmOverloads constructor(
    private val store: PreferencesStore,
    internal val accountKeyProvider: () -> String,
    private val downloadRootProvider: () -> String = { "" },
    internal val nowMillis: () -> Long = { Clock.System.now().toEpochMilliseconds() },
    internal val guard: DownloadFileAccessGuard = DownloadFileAccessGuard(),
) : DownloadCacheStore {
    // Guards the three maps, reconciled and every store read and write. kotlinx Mutex is not
    // reentrant, so a method that takes it must never be called from inside another withLock
    // block.
    internal val mutex = Mutex()
    // Holds in-flight registrations by record key. registerDownloading adds them; markDownloaded,
    // removeTask and reconciliation remove them. deleteRegistrationFileIfUnshared and the
    // removeTask fallback consult this map.
    private val registrations = linkedMapOf<String, DownloadCacheRegistration>()
    // An fsId present here shields its DOWNLOADED records from both TTL and LRU eviction in
    // maintainLocked.
    internal val fileRefs = linkedMapOf<String, ReferenceEntry>()
    // Maps fsId to ownerId to absolute path. findDownloadedHitInternal fills it on hits that carry
    // an ownerId. Entries leave through releaseDownloadedHit or removePathFromIndex.
    private val pathByAccount = linkedMapOf<String, LinkedHashMap<String, String>>()
    // With ignoreUnknownKeys, records that carry extra fields still decode, so recordsLocked does
    // not delete them as unparseable.
    private val json = Json { ignoreUnknownKeys = true }
    @Suppress("UNCHECKED_CAST")
    private val recordSerializer = DownloadCacheRecord.Companion.serializer()
    // Set only after a reconciliation finishes, so a pass that throws is retried by the next
    // locked call.
    private var reconciled = false

    // A provider failure or an empty result gives "", which disables relocation. Any other value
    // gains a trailing slash, e.g. "/data/dl" becomes "/data/dl/".
    private fun downloadRootPrefix(): String = runCatching { downloadRootProvider() }
        .getOrDefault("")
        .let { if (it.isNotEmpty() && !it.endsWith('/')) "$it/" else it }

    // For example, "a/b/c.bin" gives "c.bin", and a path with no slash comes back whole.
    private fun basename(path: String): String = path.substringAfterLast('/')

    // Rebuilds the absolute path from only the account key and basename, ignoring any stored
    // directory. For example, prefix "/r/", account "u1" and stored "u1/Cache/f.bin" give
    // "/r/u1/Cache/f.bin". Returning null makes the record count as unparseable, so recordsLocked
    // deletes its key.
    private fun resolveRecordPath(record: DownloadCacheRecord): DownloadCacheRecord? {
        val prefix = downloadRootPrefix()
        if (prefix.isEmpty()) return record
        val name = basename(record.localFullPath)
        if (record.accountKey.isBlank() || name.isBlank() || name == "." || name == ".." || name.contains("..")) return null
        val resolved = "$prefix${record.accountKey}/Cache/$name"
        return record.copy(record.fsId, record.fileMd5, resolved, record.serverPath, record.fileSize, record.status, record.lastAccessAt, record.accountKey, record.ownerId)
    }

    // The write-side counterpart of resolveRecordPath: "/r/u1/Cache/f.bin" is stored as
    // "u1/Cache/f.bin". Only blank names are refused here, so a name containing ".." is written
    // but rejected when read back.
    private fun relocateRecordPath(record: DownloadCacheRecord): DownloadCacheRecord {
        if (downloadRootPrefix().isEmpty()) return record
        val name = basename(record.localFullPath)
        if (record.accountKey.isBlank() || name.isBlank()) return record
        logEvent("store relative,", record.fsId, record.fileMd5, name)
        return record.copy(record.fsId, record.fileMd5, "${record.accountKey}/Cache/$name", record.serverPath, record.fileSize, record.status, record.lastAccessAt, record.accountKey, record.ownerId)
    }

    // Builds the message only when Debug is enabled. The fsId is hashed, the md5 is cut to 8
    // characters, and extra is appended only when it is non-empty.
    private fun logEvent(event: String, fsId: String, md5: String, file: String, extra: String = "") {
        AppGraph.logger.takeIf { it.config.minSeverity <= Severity.Debug }?.log(
            Severity.Debug,
            "download",
            null,
            "[download] [cache,] $event fsId=${CloudFileDownloadUtils.hashKey(fsId)} md5=${md5.take(8)}… file=$file${if (extra.isNotEmpty()) " " + extra else ""}",
        )
    }

    private fun logFailure(message: String, e: Throwable) {
        AppGraph.logger.takeIf { it.config.minSeverity <= Severity.Debug }?.log(Severity.Debug, "download", e, message)
    }

    // Rethrows cancellation so coroutine cancellation still propagates. Any other throwable is
    // logged and becomes null, so callers see a null result instead of an exception.
    private suspend fun <T> cacheSafe(name: String, block: suspend () -> T): T? = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        logFailure("[download] cache $name failed", e)
        null
    }

    // Record scans and deletions need the RemovableStore extras. With a plain PreferencesStore,
    // these throw IllegalArgumentException, and cacheSafe turns that into null.
    private fun requireRemovableStore(): RemovableStore =
        getRemovableStoreOrNull() ?: throw IllegalArgumentException("PreferencesStore 不支持缓存所需的删除与遍历能力")

    private fun getRemovableStoreOrNull(): RemovableStore? =
        store as? RemovableStore

    // A missing key reads as an empty string, and both it and undecodable JSON yield null. Decoded
    // records are resolved to the current root.
    private fun parseRecord(s: String): DownloadCacheRecord? {
        if (s.isEmpty()) return null
        val record = runCatching { json.decodeFromString(recordSerializer, s) }.getOrNull()
            ?: return null
        return resolveRecordPath(record)
    }

    // The file is deleted only when no registration is tracked under the key, or when the tracked
    // one has a blank or equal ownerId. Otherwise another owner's in-flight task holds the key,
    // and the file is left alone.
    private suspend fun deleteRegistrationFileIfUnshared(registration: DownloadCacheRegistration) {
        val current = registrations[registration.key]
        if (current == null || isSameAccountKey(current, registration)) {
            guard.deleteIfNotInUse(registration.localFullPath, onDeleted = { removePathFromIndex(registration.localFullPath) })
        }
    }

    // Used as the onDeleted callback. The index is pruned only once fileExists confirms the file
    // is gone. A throwing check counts as present, so stale paths remain until a later deletion
    // succeeds. fsId maps that become empty are dropped.
    private fun removePathFromIndex(path: String) {
        runCatching { StorageUtils.deleteFile(path) }
        if (runCatching { !StorageUtils.fileExists(path) }.getOrDefault(false)) {
            val iterator = pathByAccount.entries.iterator()
            while (iterator.hasNext()) {
                val accounts = iterator.next().value
                val accountIter = accounts.entries.iterator()
                while (accountIter.hasNext()) if (accountIter.next().value == path) accountIter.remove()
                if (accounts.isEmpty()) iterator.remove()
            }
        }
    }

    // Malformed JSON, a non-object, a missing "md5", a non-primitive value and JSON null all yield
    // "". A blank md5 later makes lookups skip dedup.
    private fun md5Of(request: P2pDownloadRequest): String = runCatching {
        json.parseToJsonElement(request.extraInfo).jsonObject["md5"]?.jsonPrimitive?.contentOrNull ?: ""
    }.getOrDefault("")

    // For example, account "u1", fid "42" and md5 "abc" give "download.cache.record.u1.42.abc".
    // Empty parts still produce a key, with empty segments.
    private fun recordKey(request: P2pDownloadRequest, accountKey: String, md5: String) =
        "download.cache.record.$accountKey.${request.fid}.$md5"

    // An exception from the existence check counts as a missing file.
    private suspend fun isFileValid(path: String): Boolean = runCatching { StorageUtils.fileExists(path) }.getOrDefault(false)
    // A blank ownerId on either side matches any owner.
    private fun isSameOwner(record: DownloadCacheRecord, registration: DownloadCacheRegistration): Boolean =
        record.ownerId.isBlank() || registration.ownerId.isBlank() || record.ownerId == registration.ownerId
    private fun isSameAccountKey(a: DownloadCacheRegistration, b: DownloadCacheRegistration): Boolean =
        a.ownerId.isBlank() || b.ownerId.isBlank() || a.ownerId == b.ownerId

    // Every call re-reads the whole store. Prefixed entries that fail to parse are removed as a
    // side effect, so each scan also prunes corrupt records.
    private suspend fun recordsLocked(): List<Pair<String, DownloadCacheRecord>> =
        requireRemovableStore().readAll().mapNotNull { (key, value) ->
            if (!key.startsWith("download.cache.record.")) return@mapNotNull null
            val record = parseRecord(value)
            if (record == null) {
                requireRemovableStore().removeString(key)
                null
            } else {
                key to record
            }
        }

    // Compares resolved absolute paths and skips the record stored under key itself.
    private suspend fun pathReferencedByOtherRecordLocked(path: String, key: String): Boolean =
        recordsLocked().any { (otherKey, other) -> otherKey != key && other.localFullPath == path }

    // Returns true without touching the file when another record shares the path. Otherwise it
    // returns guard.deleteIfNotInUse's answer, and a false keeps the record in the reconcile and
    // TTL passes.
    private suspend fun canRemoveRecordAfterFileCleanupLocked(path: String, key: String): Boolean {
        val referencedByOtherRecord = pathReferencedByOtherRecordLocked(path, key)
        if (referencedByOtherRecord) return true
        return guard.deleteIfNotInUse(path) { removePathFromIndex(path) }
    }

    // Only the stored JSON is relocated; the caller's record keeps its absolute path.
    private suspend fun putRecordLocked(key: String, record: DownloadCacheRecord) {
        requireRemovableStore().writeString(key, json.encodeToString(recordSerializer, relocateRecordPath(record)))
    }

    // Acts only while retainFile holds an fsId entry. The paths set makes guard.beginUse run at
    // most once per path per entry.
    private suspend fun retainPathLocked(fsId: String, path: String) {
        val entry = fileRefs[fsId] ?: return
        if (!entry.paths.contains(path)) {
            guard.beginUse(path)
            entry.paths += path
        }
    }

    // Takes no lock and touches no store. When the account key provider throws, the key is built
    // with an empty account segment. The key is deterministic for account, fid and md5, while the
    // last argument is a fresh random Long string on every call.
    override fun buildRegistration(request: P2pDownloadRequest): DownloadCacheRegistration {
        val accountKey = try {
            accountKeyProvider()
        } catch (e: Throwable) {
            logFailure("[download] cache account key unavailable", e)
            ""
        }
        val resolvedMd5 = md5Of(request)
        val key = recordKey(request, accountKey, resolvedMd5)
        return DownloadCacheRegistration(key, accountKey, resolvedMd5, request.localPath, Random.nextLong().toString())
    }

    // Any failure is reported as a miss (null). Passing the registration's ownerId records a hit
    // in pathByAccount.
    override suspend fun findDownloadedHit(
        request: P2pDownloadRequest,
        registration: DownloadCacheRegistration,
    ): DownloadCacheRecord? = cacheSafe("findDownloadedHit") {
        findDownloadedHitInternal(request, registration.accountKey, registration.ownerId)
    }

    // Refuses only when the stored record is DOWNLOADING under a different, non-blank owner. A
    // DOWNLOADED record or one from the same owner is overwritten. A null result means a failure
    // was caught.
    override suspend fun registerDownloading(
        registration: DownloadCacheRegistration,
        request: P2pDownloadRequest,
    ): DownloadCacheRegistrationResult? = cacheSafe("registerDownloading") { mutex.withLock {
        ensureReconciledLocked()
        val store = requireRemovableStore()
        val existing = parseRecord(store.readString(registration.key))
        if (existing?.status == DownloadCacheStatus.DOWNLOADING && existing.ownerId.isNotBlank() && existing.ownerId != registration.ownerId) {
            logEvent("registerDownloading ALREADY_DOWNLOADING,", request.fid, registration.fileMd5, basename(registration.localFullPath))
            return@withLock DownloadCacheRegistrationResult.ALREADY_DOWNLOADING
        }
        // 复用槽位回收：旧记录的文件名与本次不同且未被其他记录引用时删除旧文件，
        // 避免磁盘累积孤儿文件；pathByAccount 由 onDeleted 回调清理。
        if (existing != null && basename(existing.localFullPath) != basename(registration.localFullPath)) {
            val oldPath = existing.localFullPath
            if (!pathReferencedByOtherRecordLocked(oldPath, registration.key)) {
                logEvent("registerDownloading reclaim old", request.fid, registration.fileMd5, basename(oldPath), "new=${basename(registration.localFullPath)}")
                guard.deleteIfNotInUse(oldPath) { removePathFromIndex(oldPath) }
            }
        }
        val record = DownloadCacheRecord(
            request.fid, registration.fileMd5, registration.localFullPath,
            request.serverPath, request.fileSize, DownloadCacheStatus.DOWNLOADING,
            nowMillis(), registration.accountKey, registration.ownerId,
        )
        putRecordLocked(registration.key, record)
        registrations[registration.key] = registration
        logEvent("registerDownloading REGISTERED,", request.fid, registration.fileMd5, basename(registration.localFullPath), "size=${request.fileSize}")
        DownloadCacheRegistrationResult.REGISTERED
    } }

    // Silently does nothing when the stored record is missing, carries a different basename or
    // belongs to another non-blank owner. Maintenance runs after every successful completion and
    // may evict other records.
    override suspend fun markDownloaded(registration: DownloadCacheRegistration, actualLocalPath: String) { cacheSafe("markDownloaded") { mutex.withLock {
        ensureReconciledLocked()
        val store = requireRemovableStore()
        val current = store.readString(registration.key).takeIf { it.isNotEmpty() }?.let { parseRecord(it) }
        if (current != null &&
            basename(current.localFullPath) == basename(registration.localFullPath) &&
            isSameOwner(current, registration)
        ) {
            // When the download landed somewhere other than the planned path, the planned file is
            // removed unless another record still points at it.
            if (
                actualLocalPath != registration.localFullPath &&
                !pathReferencedByOtherRecordLocked(registration.localFullPath, registration.key)
            ) {
                guard.deleteIfNotInUse(registration.localFullPath) { removePathFromIndex(registration.localFullPath) }
            }
            val updated = current.copy(current.fsId, current.fileMd5, actualLocalPath, current.serverPath, current.fileSize, DownloadCacheStatus.DOWNLOADED, nowMillis(), current.accountKey, current.ownerId)
            // If the fsId is currently retained, the final path is put under guard use at once.
            retainPathLocked(current.fsId, actualLocalPath)
            putRecordLocked(registration.key, updated)
            registrations.remove(registration.key)
            maintainLocked(nowMillis())
            logEvent("markDownloaded,", current.fsId, current.fileMd5, basename(updated.localFullPath), "size=${current.fileSize}")
        }
    } } }

    // Does not trigger reconciliation and handles its own errors. Without a RemovableStore, it
    // only cleans the planned file and the registration.
    override suspend fun removeTask(registration: DownloadCacheRegistration) {
        try {
            mutex.withLock {
                val store = getRemovableStoreOrNull()
                if (store == null) {
                    guard.deleteIfNotInUse(registration.localFullPath, onDeleted = { removePathFromIndex(registration.localFullPath) })
                    registrations.remove(registration.key)
                    return@withLock
                }
                val raw = store.readString(registration.key)
                // No stored record under the key: the planned file goes only if unshared, as
                // judged by deleteRegistrationFileIfUnshared.
                if (raw.isEmpty()) {
                    deleteRegistrationFileIfUnshared(registration)
                    registrations.remove(registration.key)
                    return@withLock
                }
                val record = parseRecord(raw)
                when {
                    record == null -> {
                        deleteRegistrationFileIfUnshared(registration)
                        store.removeString(registration.key)
                        registrations.remove(registration.key)
                    }
                    // 记录已属于其他任务：只清理本次注册的文件，保留记录与注册信息。
                    basename(record.localFullPath) != basename(registration.localFullPath) || !isSameOwner(record, registration) -> {
                        deleteRegistrationFileIfUnshared(registration)
                    }
                    else -> {
                        // The record belongs to this task. Its current path, which may be the
                        // actual path set by markDownloaded, is deleted only if no other record
                        // uses it.
                        val referencedBySharedRecord = pathReferencedByOtherRecordLocked(record.localFullPath, registration.key)
                        if (!referencedBySharedRecord) guard.deleteIfNotInUse(record.localFullPath, onDeleted = { removePathFromIndex(record.localFullPath) })
                        store.removeString(registration.key)
                        registrations.remove(registration.key)
                        logEvent("removeTask,", record.fsId, record.fileMd5, basename(record.localFullPath))
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logFailure("[download] cache removeTask metadata read failed", e)
            // Fallback after a store failure: the file is deleted only while this registration is
            // still tracked with a compatible owner. Unlike the empty-record branch, nothing
            // happens when no registration is tracked.
            mutex.withLock {
                val current = registrations[registration.key]
                if (current != null && isSameAccountKey(current, registration)) {
                    guard.deleteIfNotInUse(registration.localFullPath, onDeleted = { removePathFromIndex(registration.localFullPath) })
                    registrations.remove(registration.key)
                }
            }
        }
    }

    // A failure yields an empty list, and returned paths are already resolved to absolute form.
    override suspend fun snapshot(): List<DownloadCacheRecord> = cacheSafe("snapshot") { mutex.withLock {
        ensureReconciledLocked()
        recordsLocked().map { it.second }
    } } ?: emptyList()

    override suspend fun retainFile(fsId: String): ResultTransformer {
        // A blank fsId throws here, before the lock, and is not converted to null.
        require(fsId.isNotBlank()) { "File retention requires a file identifier" }
        return mutex.withLock {
            // NonCancellable lets the count increment, the beginUse calls and the releaser's
            // creation finish together once the lock is held.
            withContext(NonCancellable) {
                val entry = fileRefs.getOrPut(fsId) { ReferenceEntry() }
                entry.refCount += 1
                // Paths from earlier hits are put under use now. Later hits and completions for
                // this fsId are added by retainPathLocked while the entry exists.
                pathByAccount[fsId]?.values?.forEach { path ->
                    retainPathLocked(fsId, path)
                }
                val released = Ref.BooleanRef()
                RetainedFileReleaser(
                    store = this@DefaultDownloadCacheStore,
                    released = released,
                    retained = entry,
                    fsId = fsId,
                )
            }
        }
    }

    // Drops only this owner's mapping and leaves fileRefs and guard use untouched.
    override suspend fun releaseDownloadedHit(fsId: String, registration: DownloadCacheRegistration) {
        mutex.withLock {
            val accounts = pathByAccount[fsId]
            if (accounts != null) {
                accounts.remove(registration.ownerId)
                if (accounts.isEmpty()) pathByAccount.remove(fsId)
            }
        }
    }

    // The first pass drops DOWNLOADING records whose file could be deleted or is shared by another
    // record; if the guard keeps the file, the record stays. The second pass rescans and drops
    // DOWNLOADED records whose file is gone, without touching files.
    private suspend fun ensureReconciledLocked() {
        if (reconciled) return
        recordsLocked()
            .filter { it.second.status == DownloadCacheStatus.DOWNLOADING }
            .forEach { (key, record) ->
                if (canRemoveRecordAfterFileCleanupLocked(record.localFullPath, key)) {
                    requireRemovableStore().removeString(key)
                    registrations.remove(key)
                    logEvent("reconcile drop orphan DOWNLOADING,", record.fsId, record.fileMd5, basename(record.localFullPath))
                }
            }
        recordsLocked()
            .filter { it.second.status == DownloadCacheStatus.DOWNLOADED && !isFileValid(it.second.localFullPath) }
            .forEach { (key, record) ->
                requireRemovableStore().removeString(key)
                logEvent("reconcile drop missing DOWNLOADED,", record.fsId, record.fileMd5, basename(record.localFullPath))
            }
        maintainLocked(nowMillis())
        reconciled = true
    }

    // The TTL limit is 7 × 86,400,000 ms. For example, a record last accessed 8 days ago is
    // 691,200,000 ms old and is evicted, provided the file cleanup allows it.
    private suspend fun maintainLocked(now: Long) {
        recordsLocked().forEach { (key, record) ->
            if (
                record.status == DownloadCacheStatus.DOWNLOADED &&
                !fileRefs.containsKey(record.fsId) &&
                now - record.lastAccessAt > 604_800_000L // 7 天
            ) {
                if (canRemoveRecordAfterFileCleanupLocked(record.localFullPath, key)) {
                    requireRemovableStore().removeString(key)
                    logEvent("maintain TTL evict,", record.fsId, record.fileMd5, basename(record.localFullPath), "ageMs=${now - record.lastAccessAt}")
                }
            }
        }
        // 已下载记录超过 20 条时，逐条淘汰最久未访问、未被持有且未在使用中的记录。
        while (true) {
            val downloaded = recordsLocked().filter { it.second.status == DownloadCacheStatus.DOWNLOADED }
            if (downloaded.size <= 20) return
            val oldest = downloaded
                .filter { (_, record) -> !fileRefs.containsKey(record.fsId) && !guard.isInUse(record.localFullPath) }
                .minByOrNull { it.second.lastAccessAt } ?: return
            val (key, record) = oldest
            canRemoveRecordAfterFileCleanupLocked(record.localFullPath, key)
            requireRemovableStore().removeString(key)
            logEvent("maintain LRU evict,", record.fsId, record.fileMd5, basename(record.localFullPath), "size=${record.fileSize}")
        }
    }

    // The names the cache's extension files (reconcile, maintain, lookups) call these by.
    internal suspend fun ensureReconciledEntry() = ensureReconciledLocked()
    // These entry points do not take the mutex, so callers must already hold it.
    internal suspend fun maintainLockedEntry(now: Long) = maintainLocked(now)
    // Passes no ownerId, so a hit here is not recorded in pathByAccount.
    internal suspend fun lookupDownloadedHit(request: P2pDownloadRequest, accountKey: String): DownloadCacheHit? =
        findDownloadedHitInternal(request, accountKey)

    // Takes the mutex itself and must not be called while it is held. The first matching record in
    // store order wins.
    private suspend fun findDownloadedHitInternal(
        request: P2pDownloadRequest,
        accountKey: String,
        ownerId: String? = null,
    ): DownloadCacheRecord? = mutex.withLock {
        ensureReconciledLocked()
        val resolvedMd5 = md5Of(request)
        if (resolvedMd5.isBlank() || accountKey.isBlank()) {
            // A blank md5 is logged as "?".
            logEvent("dedup skipped,", request.fid, if (resolvedMd5.isBlank()) "?" else resolvedMd5, basename(request.localPath), "md5Blank=${resolvedMd5.isBlank()} accountBlank=${accountKey.isBlank()}")
            return@withLock null
        }
        // 同账号内 md5 + size 严格一致 + 文件存在才算命中。
        val match = recordsLocked().firstOrNull { (_, it) ->
            it.status == DownloadCacheStatus.DOWNLOADED &&
                it.fileMd5 == resolvedMd5 &&
                it.accountKey == accountKey &&
                it.fileSize == request.fileSize &&
                isFileValid(it.localFullPath)
        } ?: run {
            logEvent("dedup miss", request.fid, resolvedMd5, basename(request.localPath), "size=${request.fileSize}")
            return@withLock null
        }
        val (key, record) = match
        // A later hit by the same owner overwrites that owner's path for the fid.
        if (ownerId != null) pathByAccount.getOrPut(request.fid) { linkedMapOf() }[ownerId] = record.localFullPath
        retainPathLocked(request.fid, record.localFullPath)
        val updated = record.copy(record.fsId, record.fileMd5, record.localFullPath, record.serverPath, record.fileSize, record.status, nowMillis(), record.accountKey, record.ownerId)
        // The rewrite is skipped when nowMillis returns the stored lastAccessAt, since the copy
        // then equals the original.
        if (updated != record) putRecordLocked(key, updated)
        maintainLocked(nowMillis())
        logEvent("dedup hit", request.fid, record.fileMd5, basename(record.localFullPath), "size=${record.fileSize}")
        updated
    }

    // refCount counts retainFile calls for one fsId, and paths lists the paths handed to
    // guard.beginUse for it. Both are changed only under the mutex.
    class ReferenceEntry {
        var refCount = 0
        val paths = linkedSetOf<String>()
    }
}
