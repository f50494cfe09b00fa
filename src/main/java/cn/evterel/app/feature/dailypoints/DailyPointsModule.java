package cn.evterel.app.feature.dailypoints;

import androidx.compose.runtime.internal.StabilityInferred;

import org.koin.core.annotation.ComponentScan;

/**
 * 每日点数功能模块 — 扫描本包内注解驱动的组件。
 *
 * 仓库与 VM 在自己的文件通过注解定义；这里仅充当标记类。
 */
@org.koin.core.annotation.Module
@ComponentScan("cn.evterel.app.feature.dailypoints")
@StabilityInferred(parameters = 1)
public final class DailyPointsModule {
}
