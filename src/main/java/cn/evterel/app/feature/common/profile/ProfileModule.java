/*
 * Koin module that scans this package, so its Koin-annotated classes are registered without being
 * listed one by one.
 */
package cn.evterel.app.feature.common.profile;

import androidx.compose.runtime.internal.StabilityInferred;

import org.koin.core.annotation.ComponentScan;
import org.koin.core.annotation.Module;

@ComponentScan({"cn.evterel.app.feature.common.profile"})
@Module
@StabilityInferred(parameters = 1)
public final class ProfileModule {
    public static final int $stable = 0;
}
