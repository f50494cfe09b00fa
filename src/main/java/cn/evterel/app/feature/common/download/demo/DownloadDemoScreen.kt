/*
 * Renders a Compose test screen for starting and watching P2P file downloads through an injected
 * DownloadManager and P2pSdkSessionCoordinator. Six text fields are held in saveable
 * MutableState<String> holders, read and written only through small get/set/on…Changed helpers. On
 * submit they are bundled into a CloudFileModel and passed to beginDownload. The manager's task
 * flow and the coordinator's session flow are collected as Compose State, so every emission
 * recomposes the task list and the bottom status bar. Two further buttons set or clear a persisted
 * pending task id, keeping the on-screen value and the stored value in step.
 */
package cn.evterel.app.feature.common.download.demo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import cn.evterel.app.feature.common.download.session.SessionState

import kotlin.math.roundToInt
import kotlin.math.roundToLong

import newhome.AppNavigator
import newhome.CloudFileModel
import newhome.DownloadDemoSlots
import newhome.DownloadLoadingRoot
import newhome.DownloadManager
import newhome.DownloadStatus
import newhome.FileDownloadTask
import newhome.P2pFailure
import newhome.P2pSdkSessionCoordinator
import newhome.loadPendingTaskId
import newhome.openDownloadedFile
import newhome.storePendingTaskId

import org.koin.compose.koinInject

/**
 * Registers the screen under the route "feature-common/download/demo", the same string form that
 * navigateToSandbox and navigateToCacheTable pass to AppNavigator.navigate.
 */
fun NavGraphBuilder.downloadDemoRoute(navigator: AppNavigator) {
    composable("feature-common/download/demo") {
        downloadDemoScreen(navigator)
    }
}

@Composable
internal fun downloadDemoScreen(
    navigator: AppNavigator,
) {
    // Both dependencies come from Koin. collectAsState turns their flows into State, so reading
    // .value below makes this composable recompose on each new task list or session state.
    val downloadManager = koinInject<DownloadManager>()
    val tasksState = downloadManager.tasks.collectAsState()
    val sessionController = koinInject<P2pSdkSessionCoordinator>()
    val sessionState = sessionController.state.collectAsState()

    // rememberSaveable keeps the typed text across activity recreation. Each holder starts as an
    // empty string, which keeps the start button disabled until the required fields are filled.
    val idState = rememberSaveable { createIdTextState() }
    val urlState = rememberSaveable { createUrlTextState() }
    val nameState = rememberSaveable { createNameTextState() }

    val sizeState = rememberSaveable { createSizeTextState() }
    val tagState = rememberSaveable { createTagTextState() }
    val remarkState = rememberSaveable { createRemarkTextState() }

    DownloadLoadingRoot {
        Surface(
            modifier = Modifier.fillMaxSize(),
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The status bar is drawn over the bottom of this Box (see the align call below),
                // so the extra 128.dp of bottom padding lets the last rows scroll up above it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .safeDrawingPadding()
                        .padding(16.dp)
                        .padding(bottom = 128.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // maxConcurrency and the session state are read on every recomposition, so
                    // these lines update whenever the coordinator emits a new state.
                    Text("P2P 下载自测（并发上限 ${downloadManager.maxConcurrency}）")
                    Text("SDK 状态：${getSessionState(sessionState).sessionStateText()}")
                    Text("localFullPath 由模块按平台沙盒规则自动派生")

                    // The id field's input is trimmed by onIdChanged, so surrounding spaces never
                    // reach the toLongOrNull check further down.
                    OutlinedTextField(
                        value = getIdText(idState),
                        onValueChange = {
                            onIdChanged(idState, it)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        label = DownloadDemoSlots.idLabel(),
                        singleLine = true,
                    )
                    // The URL and name fields store input untrimmed. Only an all-whitespace value
                    // counts as blank for the enabled check.
                    OutlinedTextField(
                        value = getUrlText(urlState),
                        onValueChange = {
                            onUrlChanged(urlState, it)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        label = DownloadDemoSlots.urlLabel(),
                        singleLine = true,
                    )
                    OutlinedTextField(
                        value = getNameText(nameState),
                        onValueChange = {
                            onNameChanged(nameState, it)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        label = DownloadDemoSlots.nameLabel(),
                        singleLine = true,
                    )

                    // Size is trimmed on change and parsed only at render time. Text that is not a
                    // valid Long is sent as 0.
                    OutlinedTextField(
                        value = getSizeText(sizeState),
                        onValueChange = {
                            onSizeChanged(sizeState, it)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        label = DownloadDemoSlots.sizeLabel(),
                        singleLine = true,
                    )


                    OutlinedTextField(
                        value = getTagText(tagState),
                        onValueChange = {
                            onTagChanged(tagState, it)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        label = DownloadDemoSlots.tagLabel(),
                        singleLine = true,
                    )
                    OutlinedTextField(
                        value = getRemarkText(remarkState),
                        onValueChange = {
                            onRemarkChanged(remarkState, it)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        label = DownloadDemoSlots.remarkLabel(),
                        singleLine = true,
                    )

                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {

                        // Parsing happens on every recomposition, so the button state follows each
                        // keystroke. For example, id "12a" gives null, which disables submit, and
                        // size "" gives 0L.
                        val id = getIdText(idState).toLongOrNull()
                        val size = getSizeText(sizeState).toLongOrNull()
                        val longValue = size ?: 0L
                        // Id must parse and url, name and tag must be non-blank. Remark and size
                        // are optional.
                        val buttonSubmitEnabled = id != null && !getUrlText(urlState).isBlank() &&
                                !getNameText(nameState).isBlank() &&
                                !getTagText(tagState).isBlank()


                        // The click reads the field states at click time, not the values captured
                        // when this row was composed. id is re-checked for null inside
                        // startDownload.
                        Button(
                            onClick = {
                                startDownload(
                                    id,
                                    downloadManager,
                                    longValue,
                                    urlState,
                                    nameState,
                                    tagState,
                                    remarkState,
                                )

                            },
                            enabled = buttonSubmitEnabled,
                            content = DownloadDemoSlots.startDownloadContent(),
                        )

                        // A method reference, so clearing completed tasks is handled entirely by
                        // DownloadManager.
                        Button(
                            onClick = downloadManager::clearCompleted,
                            content = DownloadDemoSlots.clearCompletedContent(),
                        )
                        Button(
                            onClick = navigator::back,
                            content = DownloadDemoSlots.backContent(),
                        )
                    }

                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Button(
                            onClick = {
                                navigateToSandbox(navigator)
                            },
                            content = DownloadDemoSlots.sandboxContent(),
                        )
                        Button(
                            onClick = {
                                navigateToCacheTable(navigator)
                            },
                            content = DownloadDemoSlots.cacheTableContent(),
                        )
                    }

                    // Uses plain remember, not rememberSaveable, so after recreation the value is
                    // reloaded from loadPendingTaskId rather than restored from saved state.
                    val pendingTaskIdState = remember { mutableStateOf(loadPendingTaskId()) }
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // The two buttons toggle each other. Set is enabled only while the id is
                        // null and writes 0L. Clear is enabled only while it is non-null and
                        // writes null.
                        Button(
                            onClick = {
                                resetPendingTaskId(pendingTaskIdState)
                            },
                            enabled = getPendingTaskId(pendingTaskIdState) == null,
                            content = DownloadDemoSlots.setPendingTaskIdContent(),
                        )
                        Button(
                            onClick = {
                                clearPendingTaskId(pendingTaskIdState)
                            },
                            enabled = getPendingTaskId(pendingTaskIdState) != null,
                            content = DownloadDemoSlots.clearPendingTaskIdContent(),
                        )
                    }
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // A row is emitted for each task, in the manager's list order. Each cancel
                        // lambda captures its own task, so it cancels that task's transId.
                        val taskList = getTaskList(tasksState)
                        for (task in taskList) {
                            downloadTaskRow(task, {
                                cancelTask(downloadManager, task)
                            })
                        }
                    }
                }
                // Drawn as a sibling after the scrolling Column, so it sits on top at the bottom
                // edge and does not scroll.
                DownloadStatusBar(list = getTaskList(tasksState), modifier = Modifier.align(Alignment.BottomCenter))
            }
        }
    }

}

/**
 * Shows one task: a progress bar only when the total size is known, an open button once the task
 * has succeeded, and a cancel button while task.isFinished is false.
 */
@Composable
private fun downloadTaskRow(
    task: FileDownloadTask,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text("transId=${task.transId}")
        Text(downloadStatusText(task.status))
        val status = task.status
        // A totalBytes of 0 or less means progress cannot be shown as a fraction, so the row shows
        // no bar at all. The status bar shows an indeterminate one instead.
        if (status is DownloadStatus.Downloading && status.totalBytes > 0L) {
            LinearProgressIndicator(
                progress = { status.progress },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        if (status is DownloadStatus.Terminal.Succeeded) {
            Button(
                onClick = {
                    openDownloadedFile(status.localPath)
                },
                content = DownloadDemoSlots.openFileContent(),
            )
        }
        if (!task.isFinished) {
            Button(
                onClick = onCancel,
                content = DownloadDemoSlots.cancelContent(),
            )
        }
    }
}

@Composable
private fun DownloadStatusBar(
    list: List<FileDownloadTask>,
    modifier: Modifier = Modifier,
) {
    // pickStatusTask returns null only for an empty list, so with no tasks the bar is not drawn at
    // all.
    val task = pickStatusTask(list) ?: return
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.surfaceVariant,
        shadowElevation = 8.dp,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text("下载状态（transId=${task.transId}）：${downloadStatusText(task.status)}")
            val status = task.status
            if (status is DownloadStatus.Downloading) {
                // A known total gives a determinate bar plus text. Otherwise an indeterminate bar
                // shows activity without a percentage.
                if (status.totalBytes > 0L) {
                    LinearProgressIndicator(
                        progress = { status.progress },
                        modifier = Modifier.fillMaxWidth(),
                    )
                    // The progress fraction is scaled and rounded. For example, 0.456 gives 45.6,
                    // and roundToInt gives "46%". Speed goes through the same formatMb conversion
                    // with "/s" appended.
                    Text(
                        "进度 ${(status.progress * 100).roundToInt()}%，${formatMb(status.downloadedBytes)}/" +
                                "${formatMb(status.totalBytes)}，速度 ${formatMb(status.speedBytesPerSecond)}/s"
                    )
                } else {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                }
            } else if (status is DownloadStatus.Terminal.Failed) {
                // Only the Failed terminal state adds an error line. Succeeded and Cancelled show
                // just the header text.
                Text("错误码：${failureCodeText(status.error)}")
            }
        }
    }
}

// Prefers a downloading task, then one being started, then a queued one, else the first task.
private fun pickStatusTask(tasks: List<FileDownloadTask>): FileDownloadTask? {
    // Each firstOrNull scans from the start of the list, so when two tasks share the best status,
    // the one earlier in the manager's list wins.
    return tasks.firstOrNull { it.status is DownloadStatus.Downloading }
        ?: tasks.firstOrNull { it.status is DownloadStatus.Starting }
        ?: tasks.firstOrNull { it.status is DownloadStatus.Queued }
        ?: tasks.firstOrNull()
}

// Bytes as megabytes with one decimal place.
private fun formatMb(bytes: Long): String {
    // Divides by 1048576 (2^20) and rounds to whole tenths before splitting. For example, 1572864
    // bytes gives 1.5 × 10 = 15 tenths, which prints as "1.5mb", and 0 prints as "0.0mb".
    val tenths = (bytes / 1048576.0 * 10).roundToLong()
    return "${tenths / 10}.${tenths % 10}mb"
}

/**
 * Sdk and Session failures carry only a code. Resolve, Transfer and Verify also show pcsCode, and
 * System shows errno. Any other P2pFailure type falls through to "-".
 */
private fun failureCodeText(failure: P2pFailure): String {
    return when (failure) {
        is P2pFailure.Sdk -> "code=${failure.code}"
        is P2pFailure.Resolve -> "code=${failure.code} pcsCode=${failure.pcsCode}"
        is P2pFailure.Transfer -> "code=${failure.code} pcsCode=${failure.pcsCode}"
        is P2pFailure.Verify -> "code=${failure.code} pcsCode=${failure.pcsCode}"
        is P2pFailure.Session -> "code=${failure.code}"
        is P2pFailure.System -> "errno=${failure.errno}"
        else -> "-"
    }
}

/**
 * This when has no else branch, so the compiler requires every SessionState case to be listed, and
 * a new state will not compile until a label is added here.
 */
private fun SessionState.sessionStateText(): String {
    return when (this) {
        SessionState.Uninitialized -> "未初始化"
        SessionState.Initializing -> "初始化中"
        SessionState.Ready -> "就绪（未登录/未设会话）"
        SessionState.LoggedIn -> "就绪（已登录）"
        is SessionState.InitFailed -> "初始化失败 code=${this.code}"
        SessionState.Closed -> "已关闭"
    }
}

/**
 * Also exhaustive without an else. The Downloading text repeats the byte counts through formatMb
 * and includes the SDK taskId alongside the manager's transId shown in the row.
 */
private fun downloadStatusText(status: DownloadStatus): String {
    return when (status) {
        DownloadStatus.Queued -> "队列中"
        DownloadStatus.Starting -> "启动 P2P 任务中"
        is DownloadStatus.Downloading -> "下载中 taskId=${status.taskId}，${formatMb(status.downloadedBytes)}/" +
                "${formatMb(status.totalBytes)}，${formatMb(status.speedBytesPerSecond)}/s"
        is DownloadStatus.Terminal.Succeeded -> "成功：${status.localPath}"
        is DownloadStatus.Terminal.Failed -> "失败：${status.error.message}（可重试=${status.error.retryable}）"
        DownloadStatus.Terminal.Cancelled -> "已取消"
    }
}

/**
 * Trimming here, before storage, means the text field itself shows the trimmed value after each
 * edit.
 */
private fun onIdChanged(
    idState: MutableState<String>,
    value: String
) {
    setIdText(idState, value.trim())
}

private fun onUrlChanged(
    urlState: MutableState<String>,
    value: String
) {
    setUrlText(urlState, value)
}

/**
 * Writes only the UI state. The callers below pair it with storePendingTaskId so the stored copy
 * matches.
 */
private fun setPendingTaskId(
    idState: MutableState<Long?>,
    value: Long?
) {
    idState.value = value
}

/**
 * Sets the pending id to 0L in the UI state first, then in storage, which flips the enabled state
 * of both pending-id buttons.
 */
private fun resetPendingTaskId(pendingTaskIdState: MutableState<Long?>) {
    val value = 0L
    setPendingTaskId(pendingTaskIdState, value)
    storePendingTaskId(value)
}

/**
 * Writes null to both the UI state and storage, which re-enables the set button on the next
 * recomposition.
 */
private fun clearPendingTaskId(pendingTaskIdState: MutableState<Long?>) {
    setPendingTaskId(pendingTaskIdState, null)
    storePendingTaskId(null)
}

/**
 * Cancellation is keyed by transId, the same id shown in each row and in the status bar header.
 */
private fun cancelTask(
    downloadManager: DownloadManager,
    task: FileDownloadTask
) {
    downloadManager.cancel(task.transId)
}

/**
 * Unlike the id, size, tag and remark handlers, this one stores the name untrimmed.
 */
private fun onNameChanged(
    idState: MutableState<String>,
    value: String
) {
    setNameText(idState, value)
}

/**
 * Trimming lets input such as " 42 " parse as 42 in the submit row instead of falling back to 0.
 */
private fun onSizeChanged(
    idState: MutableState<String>,
    value: String
) {
    setSizeText(idState, value.trim())
}

/**
 * Because the tag is trimmed, whitespace-only input becomes empty and keeps the start button
 * disabled.
 */
private fun onTagChanged(
    idState: MutableState<String>,
    value: String
) {
    setTagText(idState, value.trim())
}

private fun onRemarkChanged(
    idState: MutableState<String>,
    value: String
) {
    setRemarkText(idState, value.trim())
}

/**
 * Builds the CloudFileModel from the current field values and hands it to beginDownload. A null id
 * makes this a no-op. inputSize arrives already defaulted to 0 when the size text did not parse.
 */
private fun startDownload(
    id: Long?,
    downloadManager: DownloadManager,
    inputSize: Long,
    urlState: MutableState<String>,
    nameState: MutableState<String>,
    tagState: MutableState<String>,
    remarkState: MutableState<String>
) {
    id?.let {
        downloadManager.beginDownload(

            CloudFileModel(
                fsId = it,
                dLink = getUrlText(urlState),
                fileName = getNameText(nameState),
                size = inputSize, ///演示
                remark = getRemarkText(remarkState),
                tag = getTagText(tagState),
            )
        )

    }
}

/**
 * Navigates to the sandbox screen route. The route string must match the one registered for that
 * screen.
 */
private fun navigateToSandbox(navigator: AppNavigator) {
    navigator.navigate("feature-common/download/sandbox")
}

/**
 * Navigates to the cache table screen route, with the same route-matching requirement.
 */
private fun navigateToCacheTable(navigator: AppNavigator) {
    navigator.navigate("feature-common/download/cache-table")
}

/**
 * Read during composition, so the enabled flags of both pending-id buttons follow each change to
 * this state.
 */
private fun getPendingTaskId(pendingTaskIdState: MutableState<Long?>): Long? {
    return pendingTaskIdState.value
}

private fun getIdText(idState: MutableState<String>): String {
    return idState.value
}

private fun setIdText(idState: MutableState<String>, value: String) {
    idState.value = value
}

/**
 * Each of the create…TextState helpers returns a fresh empty holder, and each is called only
 * inside a rememberSaveable initializer, so it runs once per saved screen instance.
 */
private fun createIdTextState(): MutableState<String> {
    return mutableStateOf("")
}

private fun createUrlTextState(): MutableState<String> {
    return mutableStateOf("")
}

private fun getUrlText(urlState: MutableState<String>): String {
    return urlState.value
}

private fun setUrlText(urlState: MutableState<String>, value: String) {
    urlState.value = value
}


private fun createNameTextState(): MutableState<String> {
    return mutableStateOf("")
}

private fun getNameText(nameState: MutableState<String>): String {
    return nameState.value
}

/**
 * Reading .value here inside a composable subscribes the caller, so both the task list and the
 * status bar recompose on each emission from DownloadManager.tasks.
 */
private fun getTaskList(taskListState: State<List<FileDownloadTask>>): List<FileDownloadTask> {
    return taskListState.value
}

/**
 * Like getTaskList, reading .value during composition makes the SDK status line update whenever
 * the coordinator state changes.
 */
private fun getSessionState(sessionState: State<SessionState>): SessionState {
    return sessionState.value
}

private fun setNameText(nameState: MutableState<String>, value: String) {
    nameState.value = value
}

private fun getSizeText(sizeState: MutableState<String>): String {
    return sizeState.value
}

private fun setSizeText(sizeState: MutableState<String>, value: String) {
    sizeState.value = value
}


private fun createTagTextState(): MutableState<String> {
    return mutableStateOf("")
}

private fun getTagText(tagState: MutableState<String>): String {
    return tagState.value
}

private fun setTagText(tagState: MutableState<String>, value: String) {
    tagState.value = value
}

private fun createRemarkTextState(): MutableState<String> {
    return mutableStateOf("")
}

private fun getRemarkText(remarkState: MutableState<String>): String {
    return remarkState.value
}

private fun setRemarkText(remarkState: MutableState<String>, value: String) {
    remarkState.value = value
}


/**
 * Starts empty, and an empty size parses to null and is submitted as 0L.
 */
private fun createSizeTextState(): MutableState<String> {
    return mutableStateOf("")
}
