/*
 * Bridges the register callback to a suspended coroutine, resuming with true on success and false
 * on any error.
 */
package cn.evterel.app.nativeshare

import com.xingin.xhssharesdk.callback.XhsShareRegisterCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** 注册 App Key 回调：成功=已注册；失败=未注册（不抛异常） */
class XhsRegisterContinuation(
    private val cont: CancellableContinuation<Boolean>,
) : XhsShareRegisterCallback {

    override fun onSuccess() {
        // The isActive check skips resuming once the continuation is cancelled or done, since a
        // second resume throws.
        if (cont.isActive) cont.resume(true)
    }

    override fun onError(errorCode: Int, errorMessage: String?, throwable: Exception?) {
        if (cont.isActive) cont.resume(false)
    }
}
