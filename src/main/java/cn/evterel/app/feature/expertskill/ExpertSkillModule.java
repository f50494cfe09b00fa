/*
 * Koin module that component-scans the expertskill package for annotated definitions and pulls in
 * ChannelModule's definitions; it has no members of its own.
 */
package cn.evterel.app.feature.expertskill;

import androidx.compose.runtime.internal.StabilityInferred;

import cn.evterel.app.feature.common.channel.ChannelModule;

import org.koin.core.annotation.ComponentScan;

@ComponentScan("cn.evterel.app.feature.expertskill")
@org.koin.core.annotation.Module(includes = {ChannelModule.class})
@StabilityInferred(parameters = 1)
public final class ExpertSkillModule {
    public static final int $stable = 0;
}
