/*
 * Gates the settings screen's resume refresh with a flag held by the caller.
 */
package cn.evterel.app.feature.setting.view

import cn.evterel.app.feature.setting.vm.SettingMainVM
import kotlin.jvm.internal.Ref

/**
 * 首次调用只标记 [enterResumeConsumed]；仅**第二次及以后**的调用才刷新。
 */
internal fun refreshOnEnterResume(enterResumeConsumed: Ref.BooleanRef, vm: SettingMainVM) {
    if (!enterResumeConsumed.element) {
        enterResumeConsumed.element = true
        return
    }
    // The flag is never reset here, so after the first call every call runs both refreshes.
    vm.refreshNotificationState()
    vm.refresh()
}
