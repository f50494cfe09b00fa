/*
 * Koin module that supplies the anti-cheat FileRiskProtocol binding.
 */
package cn.evterel.app.feature.common.anticheat;

import androidx.compose.runtime.internal.StabilityInferred;

import newhome.FileRiskProtocol;

import org.koin.core.annotation.Factory;
import org.koin.core.annotation.Module;

// anti_cheat 的 DI 模块，提供 [FileRiskProtocol] 的实现。
@Module
@StabilityInferred(parameters = 1)
public final class AntiCheatModule {
    public static final int $stable = 0;

    /**
     * Although it is declared as a per-request factory, it always returns the shared
     * FileRiskProtocolImpl singleton.
     */
    @Factory
    public final FileRiskProtocol provideFileRiskProtocol$anti_cheat_release() {
        return FileRiskProtocolImpl.INSTANCE;
    }
}
