/*
 * Koin module with no provider methods; its annotations alone register the annotated classes found
 * under the channel package, such as the @Single event channels.
 */
package cn.evterel.app.feature.common.channel;

import androidx.compose.runtime.internal.StabilityInferred;

import org.koin.core.annotation.ComponentScan;

/**
 * 通道模块：单例事件总线的 Koin 装配。组件扫描收口 common.channel 包。
 */
@org.koin.core.annotation.Module
@ComponentScan("cn.evterel.app.feature.common.channel")
@StabilityInferred(parameters = 1)
public final class ChannelModule {
    public static final int $stable = 0;

    public ChannelModule() {
        super();
    }
}
