package cn.evterel.app.nativeshare

import android.app.Activity
import android.content.Intent
import cn.evterel.app.feature.common.share.AlbumWriteAccess
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import newhome.AppContextHolder
import newhome.MiniProgramLaunchHandler
import newhome.NativeShareRequest

/**
 * The app's entry to native sharing: MainActivity attaches itself as the activity shares start
 * from, the WeChat and QQ clients are made once and kept, and the SDKs' answers (WeChat responses,
 * QQ's activity result) are routed back to the share that waits for them.
 */
object NativeShareBridge {
    val instance: NativeShareBridge get() = this

    private var activityRef: WeakReference<Activity>? = null
    private var wechatClient: WechatShareClient? = null
    private var qqClient: QqShareClient? = null
    private var pendingListener: IUiListener? = null

    fun attachActivity(activity: Activity) {
        activityRef = WeakReference(activity)
        if (wechatClient == null) wechatClient = WechatShareClient(activity.applicationContext)
    }

    fun clearActivity(activity: Activity) {
        if (activityRef?.get() === activity) activityRef = null
    }

    /** QQ answers through the activity result of the activity the share started from. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val listener = pendingListener ?: return
        if (Tencent.onActivityResultData(requestCode, resultCode, data, listener)) pendingListener = null
    }

    fun setPendingListener(listener: IUiListener?) {
        pendingListener = listener
    }

    /**
     * Write access to the photo album for a save (AlbumWritePermission: asked through
     * AlbumPermissionActivity when missing). A refusal the system will not ask about again is
     * BLOCKED; without an attached activity nothing can be asked, so DENIED.
     */
    suspend fun share(): AlbumWriteAccess {
        val activity = activityRef?.get() ?: return AlbumWriteAccess.DENIED
        if (AlbumWritePermission.ensureGranted(activity)) return AlbumWriteAccess.GRANTED
        return if (activity.shouldShowRequestPermissionRationale(AlbumWritePermission.getPermissionName())) {
            AlbumWriteAccess.DENIED
        } else {
            AlbumWriteAccess.BLOCKED
        }
    }

    /** Null when QQ is installed; otherwise the result that ends the share. */
    fun checkQqInstalled(activity: Activity): NativeShareResult? =
        if (runCatching { activity.packageManager.getPackageInfo(NativeShareDispatcher.QQ_PACKAGE, 0) }.isSuccess) null
        else NativeShareResult.TARGET_UNAVAILABLE

    suspend fun awaitQqClient(): QqShareClient? {
        qqClient?.let { return it }
        val context = AppContextHolder.context ?: return null
        return withContext(Dispatchers.IO) { QqShareClient.create(context) }.also { qqClient = it }
    }

    fun getWechatClient(): WechatShareClient? = wechatClient

    /**
     * Start-up task: the WeChat client registers the app with WeChat before any share, so that
     * WeChat's answers reach WXEntryActivity even when the first share comes later.
     */
    suspend fun processPending() {
        if (wechatClient != null) return
        val context = AppContextHolder.context ?: return
        wechatClient = withContext(Dispatchers.Main) { wechatClient ?: WechatShareClient(context) }
    }

    fun createWxApi(activity: Activity): IWXAPI? =
        WechatShareClient.WECHAT_APP_ID.takeIf { it.isNotBlank() }
            ?.let { WXAPIFactory.createWXAPI(activity, it, false) }

    /** WeChat's answer to a mini program launch: the file pick's selection, dispatched to its screen. */
    fun handleMiniProgramResp(resp: WXLaunchMiniProgram.Resp?) = MiniProgramLaunchHandler.INSTANCE.handleLaunchResponse(resp)

    fun handleWxResp(response: BaseResp) {
        wechatClient?.onResp(response)
    }

    fun isChannelAvailable(channel: NativeShareChannel): Boolean {
        val activity = activityRef?.get() ?: return false
        val packageName = when (channel) {
            NativeShareChannel.WECHAT_FRIEND, NativeShareChannel.WECHAT_MOMENTS ->
                return (wechatClient ?: WechatShareClient(activity.applicationContext)).isWeChatInstalled
            NativeShareChannel.QQ -> NativeShareDispatcher.QQ_PACKAGE
            NativeShareChannel.WEIBO -> "com.sina.weibo"
            NativeShareChannel.XIAOHONGSHU -> "com.xingin.xhs"
            NativeShareChannel.RULIU, NativeShareChannel.SYSTEM_FALLBACK -> return true
        }
        return runCatching { activity.packageManager.getPackageInfo(packageName, 0) }.isSuccess
    }

    /**
     * Shares on the request's one channel; a request that names none or several goes to the
     * system chooser, where the user picks. Without an attached activity the share fails.
     */
    suspend fun shareRequest(request: NativeShareRequest): Pair<NativeShareChannel, NativeShareResult> {
        val channel = (request.channels.singleOrNull() as? NativeShareChannel) ?: NativeShareChannel.SYSTEM_FALLBACK
        val activity = activityRef?.get() ?: return channel to NativeShareResult.FAILED
        return withContext(Dispatchers.Main) { shareSingleChannel(channel, request, activity) }
    }
}
