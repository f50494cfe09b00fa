// Stand-in for the passport SDK's WeChat sign-in handler (a sign-in service, not rebuilt): it holds
// no WeChat sign-in, so it gives WXEntryActivity no API of its own and claims no response; every
// WeChat answer then goes to the app's own share handling (NativeShareBridge).
package newhome

import android.app.Activity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI

object AccountWxHandler {
    fun getApi(activity: Activity): IWXAPI? = null

    fun handleResp(activity: Activity, response: BaseResp): Boolean = false
}
