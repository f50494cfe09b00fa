package cn.evterel.app.feature.edit;

import androidx.compose.runtime.internal.StabilityInferred;

import cn.evterel.app.feature.common.anticheat.AntiCheatModule;
import cn.evterel.app.feature.common.channel.ChannelModule;

import org.koin.core.annotation.ComponentScan;

/**
 * 编辑页功能模块。
 */
@org.koin.core.annotation.Module(includes = {ChannelModule.class, AntiCheatModule.class})
@ComponentScan("cn.evterel.app.feature.edit")
@StabilityInferred(parameters = 1)
public final class EditModule {
}
