/*
 * Turns the Tencent SDK's IUiListener callbacks into NativeShareResult values, mapping complete,
 * error and cancel to SUCCESS, FAILED and CANCELLED. The activity is held weakly, so after a
 * success the app is brought forward only if that activity still exists.
 */
package cn.evterel.app.nativeshare

import android.app.Activity
import cn.evterel.app.nativeshare.NativeShareResult.CANCELLED
import cn.evterel.app.nativeshare.NativeShareResult.FAILED
import cn.evterel.app.nativeshare.NativeShareResult.SUCCESS
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import java.lang.ref.WeakReference

internal class ShareListener(
    private val callback: (NativeShareResult) -> Unit,
    private val activityRef: WeakReference<Activity>,
    private val client: QqShareClient,
) : IUiListener {
    override fun onComplete(response: Any?) {
        callback.invoke(SUCCESS)
        activityRef.get()?.let { client.relaunchApp(it) }
    }

    override fun onError(error: UiError) {
        callback.invoke(FAILED)
    }

    override fun onCancel() {
        callback.invoke(CANCELLED)
    }
}
