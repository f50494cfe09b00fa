/*
 * Koin module that scans this package, so classes here with Koin annotations, such as
 * DefaultPrivilegeRepository, are registered without being listed.
 */
package cn.evterel.app.feature.common.privilege;

import androidx.compose.runtime.internal.StabilityInferred;

import org.koin.core.annotation.ComponentScan;
import org.koin.core.annotation.Module;

@ComponentScan({"cn.evterel.app.feature.common.privilege"})
@Module
@StabilityInferred(parameters = 1)
public final class PrivilegeModule {
    public static final int $stable = 0;
}
