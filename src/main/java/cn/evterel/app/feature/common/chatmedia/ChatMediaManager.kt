/*
 * Coordinates the download of a chat file, its cache index and its album save, all under a single
 * mutex. fetch() either answers from the index or joins or creates a DownloadTask. That task's
 * download runs in the manager's scope behind a per-type semaphore, and finishFor() completes
 * every waiter at once. A save wraps fetch in a lazily started job, one per fsid, and records its
 * outcome in saveStates and saveEventFlow. Watchers get a reference-counted state flow per fsid
 * that publish() updates. The account source is collected for the manager's whole lifetime.
 */
package cn.evterel.app.feature.common.chatmedia

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import newhome.AppContextHolder
import newhome.AppGraph
import newhome.CachedFile
import newhome.FileStore
import newhome.MediaUploader
import newhome.ModelSource
import newhome.TaskRunner

/**
 * The chat's images and videos, cached per account under `<root>/<type dir>/<account>/`: a file is
 * downloaded once, however many callers ask for it at the same time, and saved to the album from
 * there. At most [parallelism] downloads of a type run at once. When the account changes, the
 * downloads in flight are cancelled and the other accounts' files are deleted.
 */
class ChatMediaManager @JvmOverloads constructor(
    private val downloaders: Map<MediaType, TaskRunner>,
    private val parallelism: Map<MediaType, Int>,
    private val accountSource: ModelSource,
    private val albumWriter: MediaUploader,
    private val rootDir: () -> String? = { AppContextHolder.context?.let { File(it.filesDir, "chat_media").path } },
) {
    /** One download in flight; everyone who wants the file awaits [result]. */
    class DownloadTask(val fsid: String, val type: MediaType, val account: String) {
        /**
         * Completed once, by finishFor() or by resetAccount(). A later complete() returns false
         * and changes nothing, so whichever comes first is what the waiters see.
         */
        val result = CompletableDeferred<FetchResult>()
        /**
         * Set under the mutex right after the task is registered, so resetAccount() can always
         * reach it to cancel it.
         */
        var job: Job? = null
    }

    /** A finished album save, as the chat page is told of it. */
    data class SaveEvent(val sessionId: String?, val fsid: String, val result: SaveResult)

    // Guards currentAccount, savingJobs, tasks, index, pendingTouches, saveStates and statusUsers.
    // Mutex is not reentrant, so no code holding it may call a method that takes it again.
    internal val stateMutex = Mutex()
    // Because of SupervisorJob, one failed download or save does not cancel the others.
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The account whose files [index] holds; null until the first request after a change. */
    internal var currentAccount: String? = null
    internal val savingJobs = mutableMapOf<String, Deferred<SaveResult>>()

    private val tasks = mutableMapOf<String, DownloadTask>()
    private val index = mutableMapOf<String, CachedFile>()
    private val pendingTouches = mutableListOf<Pair<String, Long>>()
    private val saveStates = mutableMapOf<String, SaveState>()
    // A concurrent map, because publish() also runs outside the mutex, from download progress
    // callbacks.
    private val statusFlows = ConcurrentHashMap<String, MutableStateFlow<ChatMediaDownloadState>>()
    private val statusUsers = mutableMapOf<String, Int>()
    // A count of zero or below still gets one permit.
    private val permits = parallelism.mapValues { Semaphore(it.value.coerceAtLeast(1)) }
    // With no subscriber, emit drops the event. With slow subscribers, it suspends only once 16
    // events are buffered.
    private val saveEvents = MutableSharedFlow<SaveEvent>(extraBufferCapacity = 16)

    val saveEventFlow: SharedFlow<SaveEvent> = saveEvents.asSharedFlow()

    init {
        scope.launch {
            accountSource.getModel().collect(AccountSwitchCollector(Ref.ObjectRef(), Ref.BooleanRef(), this@ChatMediaManager))
        }
    }

    /** Downloads [fsid] if needed and saves it to the album; the result is also sent on [saveEventFlow]. */
    suspend fun saveMediaToAlbum(
        fsid: String,
        category: MediaType,
        sessionId: String?,
        onStartDownload: () -> Unit = {},
    ): SaveResult {
        // Concurrent saves of the same fsid share one job. It is created lazily and started by the
        // caller after the lock is released, and start() on a job that has already started does
        // nothing.
        val job = stateMutex.withLock {
            savingJobs[fsid] ?: run {
                saveStates[fsid] = SaveState.Saving.INSTANCE
                val created = scope.async(start = CoroutineStart.LAZY) { save(fsid, category, sessionId, onStartDownload) }
                savingJobs[fsid] = created
                // Removes the entry once the job ends, so a later save of the same fsid runs again
                // instead of returning the old result.
                scope.launch {
                    created.join()
                    // Only the job made here is removed; a newer one stays.
                    stateMutex.withLock { if (savingJobs[fsid] === created) savingJobs.remove(fsid) }
                }
                created
            }
        }
        job.start()
        return job.await()
    }

    // Behaves the same as saveMediaToAlbum with a no-op onStartDownload. It still emits on
    // saveEventFlow.
    suspend fun saveMediaToAlbumNoNotice(fsid: String, category: MediaType, sessionId: String?): SaveResult =
        saveMediaToAlbum(fsid, category, sessionId)

    /** The album save of [fsid] as the chat page asks for it. */
    suspend fun saveStatus(fsid: String): SaveState = stateMutex.withLock { saveStates[fsid] ?: SaveState.Idle.INSTANCE }

    /** Saves a file that is already local. */
    suspend fun saveFileToAlbum(path: String, isVideo: Boolean): SaveResult {
        val type = if (isVideo) MediaType.VIDEO else MediaType.IMAGE
        return try {
            albumWriter.uploadMedia(path, File(path).nameWithoutExtension, type)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppGraph.logger.w(tag = TAG) { "save local file failed type=$type: ${e.message}" }
            SaveResult.FAILED
        }
    }

    /** Gets [fsid] into the cache; the download goes on when the caller is cancelled. */
    suspend fun saveDetachedFor(
        fsid: String,
        category: MediaType,
        sessionId: String?,
        onStartDownload: () -> Unit,
    ): FetchResult {
        AppGraph.logger.i(tag = TAG) { "fetch detached type=$category fsid=$fsid session=$sessionId" }
        // Because the fetch runs in the manager's scope, cancelling the caller only abandons the
        // await.
        return scope.async { fetch(fsid, category, onStartDownload) }.await()
    }

    private suspend fun save(fsid: String, type: MediaType, sessionId: String?, onStartDownload: () -> Unit): SaveResult {
        val result = when (val fetched = fetch(fsid, type, onStartDownload)) {
            is FetchResult.Success -> saveFileToAlbum(fetched.path, type == MediaType.VIDEO)
            is FetchResult.Failure -> when (fetched.reason) {
                FailureReason.NoSpaceReason -> SaveResult.NO_SPACE
                FailureReason.DownloadReason -> SaveResult.DOWNLOAD_FAILED
                FailureReason.NoneReason -> SaveResult.FAILED
            }
        }
        // The state is recorded before the event goes out, so a listener that calls saveStatus()
        // already sees Finished.
        stateMutex.withLock { saveStates[fsid] = SaveState.Finished(result) }
        saveEvents.emit(SaveEvent(sessionId, fsid, result))
        return result
    }

    private suspend fun fetch(fsid: String, type: MediaType, onStartDownload: () -> Unit): FetchResult {
        // Without an account or a root folder there is nothing to key the cache on, so this fails
        // with NoneReason and no download starts.
        val account = accountSource.getLabel() ?: return FetchResult.Failure(FailureReason.NoneReason)
        val root = rootDir() ?: return FetchResult.Failure(FailureReason.NoneReason)
        val task = stateMutex.withLock {
            // On the first fetch for a new account, earlier work is dropped and the index is
            // rebuilt from the files already stored in each type's folder for this account.
            if (currentAccount != account) {
                resetAccount(account)
                for (mediaType in MediaType.entries) {
                    leftoverRecords(accountDir(root, mediaType, account), mediaType).forEach { index[it.fsId] = it }
                }
            }
            val cached = index[fsid]
            if (cached != null) {
                // Only a file that exists and is not empty counts as cached. The use is recorded
                // and flushed later, and returning from inside withLock still releases the lock.
                if (localFileExists(cached.path) && localFileSize(cached.path) > 0L) {
                    pendingTouches += cached.path to System.currentTimeMillis()
                    scope.launch { flushTouchesFor() }
                    return FetchResult.Success(cached.path)
                }
                // A stale entry is dropped and its empty file discarded, so the file is downloaded
                // again below.
                index.remove(fsid)
                discardEmptyLocal(cached.path, type, fsid)
            }
            // A fetch that is already in flight is joined. Only a new task publishes Queued and
            // launches a download.
            tasks[fsid] ?: DownloadTask(fsid, type, account).also { created ->
                tasks[fsid] = created
                publish(fsid, ChatMediaDownloadState.Queued.INSTANCE)
                created.job = scope.launch { download(created, accountDir(root, type, account)) }
            }
        }
        // Called outside the lock, both for a new task and for a joined one, but never for a cache
        // hit.
        onStartDownload()
        return task.result.await()
    }

    private suspend fun download(task: DownloadTask, dir: String) {
        val runner = downloaders[task.type]
        if (runner == null) {
            finishFor(task, FetchResult.Failure(FailureReason.DownloadReason), null)
            return
        }
        try {
            // Waiting tasks stay Queued. Loading(0) appears only once a permit is held.
            val media = permits.getValue(task.type).withPermit {
                publish(task.fsid, ChatMediaDownloadState.Loading(0f))
                FileStore.ensureDir(dir)
                runner.download(
                    task.fsid,
                    dir,
                    { progress -> publish(task.fsid, ChatMediaDownloadState.Loading(progress)) },
                    { total -> if (total > File(dir).usableSpace) throw MediaNoSpaceException("need $total bytes") },
                )
            }
            finishFor(task, FetchResult.Success(media.path), CachedFile(task.fsid, media.path, media.size, System.currentTimeMillis()))
        } catch (e: CancellationException) {
            finishWithNoneFailure(this, task)
            throw e
        } catch (e: MediaNoSpaceException) {
            finishFor(task, FetchResult.Failure(FailureReason.NoSpaceReason), null)
        } catch (e: Exception) {
            AppGraph.logger.w(tag = TAG) { "download failed type=${task.type} fsid=${task.fsid}: ${e.message}" }
            // A full disk surfaces as an IOException from the write.
            val noSpace = e.message?.contains("ENOSPC") == true || e.message?.contains("No space", ignoreCase = true) == true
            finishFor(task, FetchResult.Failure(if (noSpace) FailureReason.NoSpaceReason else FailureReason.DownloadReason), null)
        }
    }

    /** Ends [task] with [result]; a downloaded [file] joins the index if its account is still current. */
    internal suspend fun finishFor(task: DownloadTask, result: FetchResult, file: CachedFile?) {
        stateMutex.withLock {
            // The identity check keeps a newer task for the same fsid, registered after a reset,
            // from being removed.
            if (tasks[task.fsid] === task) tasks.remove(task.fsid)
            // A file from an account that is no longer current is not indexed, but its waiters
            // still receive the result.
            if (file != null && currentAccount == task.account) index[task.fsid] = file
            publish(task.fsid, if (result is FetchResult.Success) ChatMediaDownloadState.Downloaded.INSTANCE else ChatMediaDownloadState.Failed(result.toString()))
        }
        // Completed outside the lock. If resetAccount() already completed the task with
        // NoneReason, this changes nothing.
        task.result.complete(result)
    }

    /** Forgets the index and cancels the downloads; called under [stateMutex]. */
    internal fun resetAccount(account: String?) {
        currentAccount = account
        tasks.values.forEach { task ->
            task.job?.cancel()
            // Completing every waiter with NoneReason means that no caller stays suspended on a
            // cancelled download.
            task.result.complete(FetchResult.Failure(FailureReason.NoneReason))
        }
        tasks.clear()
        index.clear()
        pendingTouches.clear()
    }

    internal suspend fun purgeOtherAccountsFor(account: String) {
        val root = rootDir() ?: return
        purgeOtherAccounts(root, account)
    }

    /** Writes the recorded uses to the files' modification times. */
    internal suspend fun flushTouchesFor() {
        // Takes a snapshot and clears the list under the lock, then writes outside it, so file I/O
        // never holds the mutex.
        val pending = stateMutex.withLock { pendingTouches.toList().also { pendingTouches.clear() } }
        flushPendingTouches(pending)
    }

    /** The download state of [fsid], shared by everyone who watches it until the last one releases it. */
    internal suspend fun acquireStatusFlowFor(fsid: String): Flow<ChatMediaDownloadState> = stateMutex.withLock {
        // Every acquire adds one user. For example, two watchers give a count of 2. After one
        // release the flow stays, and the second release removes it.
        statusUsers[fsid] = (statusUsers[fsid] ?: 0) + 1
        statusFlows.getOrPut(fsid) {
            val initial = when {
                // A new flow starts as Queued for any task in flight, even one already Loading. It
                // changes with the next publish.
                tasks.containsKey(fsid) -> ChatMediaDownloadState.Queued.INSTANCE
                index.containsKey(fsid) -> ChatMediaDownloadState.Downloaded.INSTANCE
                else -> ChatMediaDownloadState.Idle.INSTANCE
            }
            MutableStateFlow(initial)
        }
    }

    internal suspend fun releaseStatusFlowFor(fsid: String) {
        stateMutex.withLock {
            // A release without a matching acquire counts down from 0 to -1, which takes the
            // removal branch, so the count never goes negative.
            val users = (statusUsers[fsid] ?: 0) - 1
            if (users > 0) {
                statusUsers[fsid] = users
            } else {
                statusUsers.remove(fsid)
                statusFlows.remove(fsid)
            }
        }
    }

    private fun publish(fsid: String, state: ChatMediaDownloadState) {
        // With no watcher the state is dropped, and a later acquire derives it again from tasks
        // and the index.
        statusFlows[fsid]?.value = state
    }

    private fun accountDir(root: String, type: MediaType, account: String) = root + "/" + type.dirName + "/" + account

    private companion object {
        const val TAG = "ChatMedia"
    }
}
