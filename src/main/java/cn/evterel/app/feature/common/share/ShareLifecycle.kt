/*
 * Forwards process foreground and background changes to the ShareCoordinator from Koin.
 */
package cn.evterel.app.feature.common.share

import newhome.AppForegroundObserver
import org.koin.mp.KoinPlatform

/**
 * 连接进程生命周期状态与分享协调器的内部适配。
 */
internal object ShareLifecycle {
    // 对象首次初始化时注册一次前后台回调。
    init {
        AppForegroundObserver.register(
            ::onAppForeground,
            ::onAppBackground,
        )
    }

    /**
     * 显式触发本对象初始化。
     *
     * 方法体为空，调用它只为执行上面的 init 块，完成前后台回调注册。
     */
    fun init() {}

    fun onAppBackground() {
        // The coordinator is looked up when each event fires, so Koin must be running by the first
        // transition after init().
        KoinPlatform.getKoin().get<ShareCoordinator>().onAppBackground()
    }

    fun onAppForeground() {
        KoinPlatform.getKoin().get<ShareCoordinator>().onAppForeground()
    }
}
