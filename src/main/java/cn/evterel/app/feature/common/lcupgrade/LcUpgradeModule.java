/*
 * An empty class whose Koin annotations have this package scanned for components, such as the
 * @Single UpgradeTriggerChannel, so they are collected into one module.
 */
package cn.evterel.app.feature.common.lcupgrade;

import androidx.compose.runtime.internal.StabilityInferred;

import org.koin.core.annotation.ComponentScan;
import org.koin.core.annotation.Module;

/**
 * 升级功能的 Koin 模块，扫描本包内的组件。
 */
@ComponentScan("cn.evterel.app.feature.common.lcupgrade")
@Module
@StabilityInferred(parameters = 1)
public final class LcUpgradeModule {
    public static final int $stable = 0;
}
