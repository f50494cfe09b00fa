/*
 * Shows a non-dismissable dialog for one active file download from the shared download manager,
 * with a ring or spinner, status texts and a close button that cancels that download.
 * DownloadLoadingHost collects the manager's task list and picks a task with selectDisplayTask. If
 * no task qualifies, it draws nothing. Otherwise the dialog layers DownloadLoadingContent under a
 * top-end cancel button. The content maps the task's status through toUiState, which decides
 * between the ring drawn by drawProgressRing and the MarsLoadingIndicator spinner.
 */
package newhome

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

import org.koin.compose.koinInject
import kotlin.math.roundToInt

val LoadingBoxSize = 160.dp
val CornerRadius = 12.dp
val RingSize = 56.dp
/**
 * Also used to inset the ring canvas by half its width, so the stroke stays inside RingSize.
 */
val RingStrokeWidth = 6.27.dp
private val IconSize = 18.dp
val CloseButtonSize = 34.dp
val BackgroundColor = Color(0xFF191C1F)
val ContentColor = Color.White
val SecondaryTextColor = Color(0xFF969799)
val RingTrackColor = Color(0xFFEBEBEB).copy(alpha = 0.20f)

@Composable
fun DownloadLoadingHost(
    modifier: Modifier = Modifier,
    downloadManager: DownloadManager = koinInject()
) {
    // collectAsState makes the host recompose whenever the manager publishes a new task list, so
    // the dialog follows status changes.
    val tasks = unwrapTasks(downloadManager.tasks.collectAsState())
    // An early return removes the dialog as soon as no task is downloading, starting or ready in
    // the queue.
    val task = selectDisplayTask(tasks) ?: return
    DownloadLoadingDialog(
        task = task,
        modifier = modifier,
        onCancel = { onCancelClicked(downloadManager, task) }
    )
}

fun unwrapTasks(
    state: State<List<FileDownloadTask>>
) = state.value

/**
 * Logs the tap before cancelling by transId, so the log entry exists even if cancel fails.
 */
fun onCancelClicked(
    downloadManager: DownloadManager,
    task: FileDownloadTask
) {
    AppGraph.logger.d(tag = "download") { "[download] loading X clicked, cancel transId=${task.transId}" }
    downloadManager.cancel(task.transId)
}



@Composable
fun DownloadLoadingDialog(
    task: FileDownloadTask,
    modifier: Modifier = Modifier,
    onCancel: () -> Unit
) {
    // The dismiss callback is empty and back and outside taps are off, so the close button or the
    // task leaving the displayable states are the only ways out. Turning off the platform width
    // lets the 160dp box keep its own size.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        DownloadLoadingDialogSurface(modifier, task, onCancel)
    }
}

@Composable
fun DownloadLoadingDialogSurface(
    modifier: Modifier,
    task: FileDownloadTask,
    onCancel: () -> Unit,
) {
    Box(
        modifier = modifier
            .size(LoadingBoxSize)
            .background(BackgroundColor, RoundedCornerShape(CornerRadius)),
        contentAlignment = Alignment.TopStart
    ) {
        DownloadLoadingContent(task)
        // This box is declared after the content, so it draws on top and takes taps in the
        // top-right corner.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(CloseButtonSize)
                .clickableNoVisualEffect(onClick = onCancel),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = IconScope2.close,
                contentDescription = "取消下载",
                modifier = Modifier.size(IconSize),
                tint = ContentColor
            )
        }
    }
}

@Composable
fun DownloadLoadingContent(task: FileDownloadTask) {
    val uiState = toUiState(task.state)
    Box(modifier = Modifier.size(LoadingBoxSize)) {
        // The ring and the spinner share this modifier, so either one sits in the same 56dp slot,
        // 25dp below the top.
        val ringModifier = Modifier
            .align(Alignment.TopCenter)
            .offset(y = 25.dp)
            .size(RingSize)

        // In the code here, showProgressRing is false only for a Downloading status with no known
        // total size, and that case shows the spinner.
        if (uiState.showProgressRing) {
            DownloadProgressRing(uiState.progress, ringModifier)
        } else {
            Box(modifier = ringModifier) {
                MarsLoadingIndicator(
                    size = RingSize,
                    sweepAngle = 90f,
                    color = ContentColor,
                    strokeWidth = RingStrokeWidth,
                    backgroundColor = RingTrackColor,
                )
            }
        }

        // An offset of 44dp centres the 16dp label in the ring. The ring spans 25 to 81dp, so its
        // centre is 53dp, and the label spans 44 to 60dp.
        MarsText(
            uiState.label,
            modifier = Modifier.align(Alignment.TopCenter).offset(y = 44.dp),
            color = ContentColor,
            fontSize = 16.dp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            lineHeight = 16.dp,
        )

        MarsText(
            text = "文件获取中",
            modifier = Modifier.align(Alignment.TopCenter).offset(y = 101.dp),
            color = ContentColor,
            fontSize = 16.dp,
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Center,
            lineHeight = 16.dp,
        )

        MarsText(
            text = "请勿关闭页面，马上完成",
            modifier = Modifier.align(Alignment.TopCenter).offset(y = 126.dp),
            color = SecondaryTextColor,
            fontSize = 12.dp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            lineHeight = 12.dp,
        )
    }
}




@Composable
fun DownloadProgressRing(
    progress: Float,
    modifier: Modifier = Modifier
) {
    // Clamping keeps the sweep within 0 to 360 degrees and keeps the progress semantics valid even
    // if a caller passes, for example, 1.2.
    val clamped = progress.coerceIn(0f, 1f)

    Canvas(
        modifier = modifier
            .progressSemantics(clamped)
            .padding(RingStrokeWidth / 2)
    ) {
        drawProgressRing(clamped, this)
    }
}

fun drawProgressRing(progress: Float, canvas: DrawScope) {
    // The width is converted to pixels with the canvas density, so the ring has the same thickness
    // on any screen.
    val stroke = with(canvas) { RingStrokeWidth.toPx() }
    canvas.drawCircle(
        color = RingTrackColor,
        style = Stroke(width = stroke)
    )
    // startAngle -90 starts the arc at twelve o'clock and runs clockwise. For example, 0.25 gives
    // a 90 degree sweep that ends at three o'clock.
    if (progress > 0f) {
        canvas.drawArc(
            color = ContentColor,
            startAngle = -90f,
            sweepAngle = progress * 360f,
            useCenter = false,
            style = Stroke(width = stroke, cap = StrokeCap.Round)
        )
    }
}

// Prefers a downloading task, then a starting one, then a queued one whose cache lookup is done.
fun selectDisplayTask(tasks: List<FileDownloadTask>): FileDownloadTask? {
    // Each tier takes the first match in list order. A queued task whose cache lookup is still
    // pending is never shown.
    return tasks.firstOrNull { it.state is DownloadStatus.Downloading }
        ?: tasks.firstOrNull { it.state is DownloadStatus.Starting }
        ?: tasks.firstOrNull { it.state is DownloadStatus.Queued && !it.isCacheLookupPending }
}

fun toUiState(status: DownloadStatus): DownloadUiState {
    return when (status) {
        is DownloadStatus.Downloading -> status.toDownloadingState()
        // Queued and Starting are compared as singleton objects and both show an empty ring. Any
        // other status falls to the else branch and shows a full ring.
        DownloadStatus.Queued.INSTANCE, DownloadStatus.Starting.INSTANCE -> DownloadUiState(0f, "0%", "文件获取中", true)
        else -> DownloadUiState(1f, "100%", "文件获取中", true)
    }
}

fun DownloadStatus.Downloading.toDownloadingState(): DownloadUiState {
    // Without a known size, progress has no meaning, so the ring is hidden in favour of the
    // spinner.
    if (totalBytes <= 0L) return DownloadUiState(0f, "0%", "文件获取中", false)
    // For example, a progress of 0.456 gives 45.6, which rounds to the text "46%".
    val percent = (progress * 100).roundToInt()
    return DownloadUiState(progress, "$percent%", "文件获取中", true)
}
