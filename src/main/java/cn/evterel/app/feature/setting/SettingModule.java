/*
 * Declares a Koin module that registers annotated components found in the setting package. It also
 * includes the upgrade and privilege modules, so their definitions are available to the settings
 * code.
 */
package cn.evterel.app.feature.setting;

import androidx.compose.runtime.internal.StabilityInferred;

import cn.evterel.app.feature.common.lcupgrade.LcUpgradeModule;
import cn.evterel.app.feature.common.privilege.PrivilegeModule;

import org.koin.core.annotation.ComponentScan;
import org.koin.core.annotation.Module;

@Module(includes = {LcUpgradeModule.class, PrivilegeModule.class})
@ComponentScan({"cn.evterel.app.feature.setting"})
@StabilityInferred(parameters = 1)
public final class SettingModule {
    public static final int $stable = 0;
}
