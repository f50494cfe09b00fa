/*
 * Hosts the app's Compose UI and connects Android services to the shared code. onCreate sets the
 * theme and edge-to-edge layout, stores the files path, turns on debug logging, attaches the share
 * bridge and dispatches any launch deep link. It then registers platform callbacks for closing
 * pages, system dialogs, toasts and clipboard access with OptionsStore before composing the UI. An
 * activity-bound coroutine scope watches login events to ask for notification permission, and the
 * permission result refreshes push state and binds the current user. onDestroy detaches the
 * bridge, releases the toast presenter and cancels the scope.
 */
package cn.evterel.app

import org.koin.mp.KoinPlatform
import android.Manifest
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import cn.evterel.app.feature.business_payment.hybrid.GenflowIapRegistryKt.registerIapProvider
import cn.evterel.app.feature.common.dynamic.manager.DynamicPluginManagerFactory
import cn.evterel.app.foundation.account.AccountChangePhase
import cn.evterel.app.foundation.logging.LogLevel
import cn.evterel.app.nativeshare.NativeShareBridge
import cn.evterel.app.shared.mainContent
import cn.evterel.app.shared.schema.LaunchSource
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import newhome.AppGraph
import newhome.ConfirmDialogState
import newhome.ConversationRemoteSource
import newhome.NavigatorHolder
import newhome.PathStore
import newhome.SchemaLinkDispatcher
import newhome.createPreferencesStore
import newhome.ToastPresenter
import newhome.UserSessionProvider
import newhome.setLogLevel

class MainActivity : ComponentActivity() {
    /**
     * SupervisorJob keeps one failed child, such as a push refresh, from cancelling the login
     * observer. Main.immediate runs work on the main thread and skips redispatch when already
     * there. The scope is cancelled in onDestroy.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val shareService by lazy { createPreferencesStore() }
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. The callback receives the grant result and refreshes push state
     * whether or not permission was granted.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { accepted ->
        refreshPushStateAfterNotificationPermission(accepted)
    }
    private val toastPresenter by lazy { ToastPresenter(this) }
    private val pluginManager by lazy { DynamicPluginManagerFactory.create() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 切换 Theme.Kuku.Main
        setTheme(R.style.Theme_Kuku_Main)
        super.onCreate(savedInstanceState)
        // API 30+ 设置 window.setDecorFitsSystemWindows(false)，让 content 延伸到状态栏和导航栏区域。
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false)
        }
        PathStore.path = filesDir.absolutePath
        AppGraph.setLogLevel(LogLevel.Debug)
        AppGraph.logger.i(tag = "MainActivity") { "Application started" }
        NativeShareBridge.attachActivity(this)
        // Starts a collection that lasts until the scope is cancelled in onDestroy.
        observeLoginForNotificationPermission()
        
        // Only intents carrying a data URI are dispatched, and this happens before the options are
        // set and before setContent.
        intent?.dataString?.let {
            println("[1360] MainActivity onCreate dispatch rawUri=$it")
            SchemaLinkDispatcher.dispatch(it, launchSource = LaunchSource.THIRD_PARTY)
        }
        
        // 设置 Options（平台特定）
        newhome.OptionsStore.INSTANCE.setOptions(
            newhome.GenflowAppOptions(
                newhome.GenflowPlatformCallbacks(
                    { message: String? ->
                        kmpClosePage(message)
                    },
                    { request: ConfirmDialogState ->
                        kmpShowSystemDialog(request)
                    },
                    null, toastPresenter::show, null, null, null,
                    ::copyTextToClipboard,
                    ::readTextFromClipboard
                ), null, null, null
            )
        )
        // 注册 IAP Provider
        registerIapProvider(this)
        
        // Runs after setOptions and registerIapProvider, so the callbacks and the IAP provider are
        // registered before the shared UI is composed.
        setContent {
            AppGraph.mainContent()
        }
        
        // Posting waits until the decor view has been queued for layout, so insets are requested
        // again once the view can receive them. This matters because the window no longer fits
        // system windows on API 30+.
        window.decorView.post {
            ViewCompat.requestApplyInsets(window.decorView)
        }
    }
    
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent return this new intent instead of the launch one.
        setIntent(intent)
        intent.dataString?.let {
            println("[1360] MainActivity onNewIntent dispatch rawUri=$it")
            SchemaLinkDispatcher.dispatch(it, launchSource = LaunchSource.THIRD_PARTY)
        }
    }

    override fun onDestroy() {
        NativeShareBridge.clearActivity(this)
        toastPresenter.release()
        // Cancelling stops the login collection and any push refresh still running.
        scope.cancel()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to the bridge, whatever its request code.
        NativeShareBridge.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returns true only when setPrimaryClip completes. A missing clipboard service (through !!)
     * and file or FileProvider errors from buildClipData are all caught and logged, and the method
     * then returns false.
     */
    private fun copyTextToClipboard(text: String): Boolean {
        return runCatching {
            val clipboard = getSystemService(ClipboardManager::class.java)
            clipboard!!.setPrimaryClip(buildClipData(text))
        }.onFailure { error ->
            AppGraph.logger.e(error, tag = "GenflowNative") { "写入剪贴板失败: textLength=${text.length}" }
        }.isSuccess
    }

    private fun buildClipData(text: String): ClipData {
        // Texts up to 200,000 characters go into the clip directly. For example, a
        // 150,000-character text is stored inline, while a 250,000-character text is written to a
        // cache file.
        if (text.length <= 200_000) {
            return ClipData.newPlainText("text", text)
        }

        // 超长文本写入缓存文件，通过 FileProvider 以 Uri 形式放入剪贴板
        val cacheDir = File(cacheDir, "genflow-clipboard").apply { mkdirs() }
        // Earlier clipboard files are deleted first, so only the newest one stays on disk. A Uri
        // from an earlier copy then points to a deleted file.
        cacheDir.listFiles()?.forEach { it.delete() }
        val outputFile = File(cacheDir, "${System.currentTimeMillis()}.txt")
        // If no FileProvider with this authority covers the cache subfolder, getUriForFile throws,
        // and copyTextToClipboard then returns false.
        val authority = "${packageName}.fileprovider"
        outputFile.writeText(text)
        val uri = FileProvider.getUriForFile(this, authority, outputFile)
        return ClipData.newUri(contentResolver, "text", uri)
    }

    /**
     * Reads only the first clip item. coerceToText also resolves Uri items, such as those made by
     * buildClipData, into text. Returns null when the clip is empty, the service is missing, or
     * reading fails.
     */
    private fun readTextFromClipboard(): String? {
        return runCatching {
            val clipboard = getSystemService(ClipboardManager::class.java)
            val clip = clipboard?.primaryClip?.takeIf { clip -> clip.itemCount > 0 }
            clip?.getItemAt(0)?.coerceToText(this)?.toString()
        }.onFailure { error ->
            AppGraph.logger.e(error, tag = "GenflowNative") { "读取剪贴板失败" }
        }.getOrNull()
    }

    private fun observeLoginForNotificationPermission() {
        // Resolved from Koin's root scope when this method is called, so UserSessionProvider must
        // already be registered.
        val provider = KoinPlatform.getKoin().scopeRegistry.rootScope.get<UserSessionProvider>()
        scope.launch {
            // Each LOGIN event triggers a permission check, and other phases are ignored.
            provider.eventFlow.collect { change ->
                if (change.phase == AccountChangePhase.LOGIN) {
                    requestNotificationPermission()
                }
            }
        }
    }

    private fun refreshPushStateAfterNotificationPermission(accepted: Boolean) {
        scope.launch {
            // refreshNotificationState runs first, and its result is only logged. bindUser follows
            // only when the refresh succeeded and an account is signed in.
            val source = KoinPlatform.getKoin().scopeRegistry.rootScope.get<ConversationRemoteSource>()
            val result = source.refreshNotificationState()
            result
                .onSuccess { conversationEnabled ->
                    AppGraph.logger.i(tag = "MainActivity") {
                        "Notification permission after login: requested=$accepted, enabled=$conversationEnabled"
                    }
                }
                .onFailure { error ->
                    AppGraph.logger.e(error, tag = "MainActivity") { "Failed to refresh Push notification state" }
                }
            if (result.isFailure) return@launch

            val account = KoinPlatform.getKoin().scopeRegistry.rootScope
                .get<UserSessionProvider>()
                .currentAccount() ?: return@launch
            val userId = account.userId
            source.bindUser(userId)
                .onFailure { error ->
                    AppGraph.logger.e(error, tag = "MainActivity") {
                        "Failed to report Push state after notification permission"
                    }
                }
        }
    }

    private fun requestNotificationPermission() {
        // Below API 33 the permission cannot be requested at runtime, and when it is already
        // granted the launcher is skipped, so the push refresh runs only after a real request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        val permission = Manifest.permission.POST_NOTIFICATIONS
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return
        }
        permissionLauncher.launch(permission)
    }

    /**
     * Called from shared code, so the dialog is built inside runOnUiThread. A button is added only
     * for each non-null title. Both buttons report isChecked as false. Dismissing the dialog
     * without pressing a button does not call onResult.
     */
    private fun kmpShowSystemDialog(request: ConfirmDialogState) {
        AppGraph.logger.i(tag = "GenflowNative") {
            "system_dialog callback received title=${request.title} confirm=${request.confirmTitle} cancel=${request.cancelTitle}"
        }
        runOnUiThread {
            AppGraph.logger.i(tag = "GenflowNative") {
                "system_dialog create title=${request.title} confirm=${request.confirmTitle} cancel=${request.cancelTitle}"
            }
            val dialog = AlertDialog.Builder(this)
                .setTitle(request.title)
                .setMessage(request.subTitle)
                .apply {
                    request.confirmTitle?.let { confirmText ->
                        setPositiveButton(confirmText) { _, _ ->
                            AppGraph.logger.i(tag = "GenflowNative") { "system_dialog button=confirm isChecked=false" }
                            request.onResult("confirm", false)
                        }
                    }
                    request.cancelTitle?.let { cancelText ->
                        setNegativeButton(cancelText) { _, _ ->
                            AppGraph.logger.i(tag = "GenflowNative") { "system_dialog button=cancel isChecked=false" }
                            request.onResult("cancel", false)
                        }
                    }
                }
                .create()
            dialog.setOnShowListener {
                AppGraph.logger.i(tag = "GenflowNative") { "system_dialog shown" }
            }
            dialog.setOnDismissListener {
                AppGraph.logger.i(tag = "GenflowNative") { "system_dialog dismissed" }
            }
            dialog.show()
        }
    }

    private fun kmpClosePage(message: String?) {
        AppGraph.logger.i(tag = "GenflowNative") { "closePage navigator=${NavigatorHolder.INSTANCE.navigator != null}" }
        runOnUiThread {
            NavigatorHolder.INSTANCE.navigator?.close()
            // A toast is shown only for a non-null, non-empty message, and only after the
            // navigator has been asked to close.
            message?.takeIf { it.isNotEmpty() }?.let(toastPresenter::showText)
        }
    }
}
