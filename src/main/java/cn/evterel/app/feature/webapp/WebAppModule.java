/*
 * Declares a Koin module that registers the annotated components found by scanning the webapp
 * package. It includes no other modules.
 */
package cn.evterel.app.feature.webapp;

import androidx.compose.runtime.internal.StabilityInferred;

import org.koin.core.annotation.ComponentScan;
import org.koin.core.annotation.Module;

@Module
@ComponentScan({"cn.evterel.app.feature.webapp"})
@StabilityInferred(parameters = 1)
public final class WebAppModule {
    public static final int $stable = 0;
}
