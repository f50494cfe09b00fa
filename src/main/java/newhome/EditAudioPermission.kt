package newhome

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import cn.evterel.app.feature.edit.permission.EditAudioPermissionStatus

/**
 * The microphone permission of the composer's voice input. Granted is read from the system; until
 * a request is answered a missing grant is Unknown. [setListeners] asks the system and calls one of
 * its two listeners with the answer.
 */
@Composable
fun rememberEditAudioPermission(): EditAudioPermissionHandler {
    val context = LocalContext.current
    val handler = remember(context) { AudioPermissionHandler(context) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), handler::onResult)
    handler.launch = { launcher.launch(Manifest.permission.RECORD_AUDIO) }
    return handler
}

private class AudioPermissionHandler(private val context: Context) : EditAudioPermissionHandler {
    private var current by mutableStateOf(read())
    var launch: () -> Unit = {}
    private var onGranted: (() -> Unit)? = null
    private var onDenied: (() -> Unit)? = null

    override fun getStatus(): EditAudioPermissionStatus = current

    override fun refresh() {
        val now = read()
        // A denial stays known until the system grants; a revoked grant is Unknown again.
        if (now == EditAudioPermissionStatus.Granted || current == EditAudioPermissionStatus.Granted) current = now
    }

    override fun setListeners(firstListener: Function0<*>, secondListener: Function0<*>) {
        onGranted = { firstListener.invoke() }
        onDenied = { secondListener.invoke() }
        launch()
    }

    fun onResult(granted: Boolean) {
        current = when {
            granted -> EditAudioPermissionStatus.Granted
            context.activity()?.shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO) == false ->
                EditAudioPermissionStatus.DeniedPermanently
            else -> EditAudioPermissionStatus.Denied
        }
        val listener = if (granted) onGranted else onDenied
        onGranted = null
        onDenied = null
        listener?.invoke()
    }

    private fun read(): EditAudioPermissionStatus =
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            EditAudioPermissionStatus.Granted
        } else {
            EditAudioPermissionStatus.Unknown
        }
}

private fun Context.activity(): Activity? {
    var ctx: Context = this
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    return null
}
