package cn.evterel.app.feature.common.share;

import androidx.compose.runtime.internal.StabilityInferred;

import org.koin.core.annotation.ComponentScan;
import org.koin.core.annotation.Module;

/**
 * Koin registers annotated definitions from this package and its subpackages.
 */
@ComponentScan({"cn.evterel.app.feature.common.share"})
@Module
@StabilityInferred(parameters = 1)
public final class ShareModule {
    public static final int $stable = 0;
}
