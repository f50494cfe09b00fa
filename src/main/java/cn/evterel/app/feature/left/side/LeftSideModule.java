/*
 * Declares a Koin module that includes ChannelModule and scans this package for annotated
 * components, so both sets of definitions are injectable together.
 */
package cn.evterel.app.feature.left.side;

import androidx.compose.runtime.internal.StabilityInferred;

import cn.evterel.app.feature.common.channel.ChannelModule;

import org.koin.core.annotation.ComponentScan;
import org.koin.core.annotation.Module;

@Module(includes = ChannelModule.class)
@ComponentScan("cn.evterel.app.feature.left.side")
@StabilityInferred(parameters = 1)
public final class LeftSideModule {
    public static final int $stable = 0;
}
