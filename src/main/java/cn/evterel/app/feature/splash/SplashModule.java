/*
 * Declares a Koin module that registers the annotated components found by scanning the splash
 * package. It includes no other modules.
 */
package cn.evterel.app.feature.splash;

import androidx.compose.runtime.internal.StabilityInferred;

import org.koin.core.annotation.ComponentScan;
import org.koin.core.annotation.Module;

@Module
@ComponentScan({"cn.evterel.app.feature.splash"})
@StabilityInferred(parameters = 1)
public final class SplashModule {
    public static final int $stable = 0;
}
