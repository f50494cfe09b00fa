package newhome

import cn.evterel.app.feature.common.share.wechatfile.buildImportUrl
import cn.evterel.app.nativeshare.WechatShareClient
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The gates of a WeChat file pick: a pick can start only where WeChat is installed, and a request
 * is handed to WeChat's file mini program at its import page. WeChat answers through WXEntryActivity.
 */
class QuotaGates private constructor(private val api: IWXAPI?) {

    fun canPick(): Boolean = api?.isWXAppInstalled == true

    /** True when WeChat took the launch of the mini program. */
    suspend fun submit(request: WechatFilePickerRequest): Boolean {
        val api = api ?: return false
        val req = WXLaunchMiniProgram.Req().apply {
            userName = WECHAT_FILE_MINI_PROGRAM_ID
            path = buildImportUrl(request)
            miniprogramType = request.miniProgramType.value
        }
        return withContext(Dispatchers.Main) { api.sendReq(req) }
    }

    companion object {
        /** The file mini program's original id; like the app id, the real value is set at release. */
        const val WECHAT_FILE_MINI_PROGRAM_ID = "YOUR_WECHAT_FILE_MINI_PROGRAM_ID"

        fun create(): QuotaGates {
            val appId = WechatShareClient.WECHAT_APP_ID
            val context = AppContextHolder.context
            val api = if (context == null || appId.isBlank()) null
            else WXAPIFactory.createWXAPI(context, appId, false).apply { registerApp(appId) }
            return QuotaGates(api)
        }
    }
}
