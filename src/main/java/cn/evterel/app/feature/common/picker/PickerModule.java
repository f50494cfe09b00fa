/*
 * Declares a Koin module that picks up the annotated components found by scanning the picker
 * package.
 */
package cn.evterel.app.feature.common.picker;

import androidx.compose.runtime.internal.StabilityInferred;

import org.koin.core.annotation.ComponentScan;
import org.koin.core.annotation.Module;

@Module
@ComponentScan("cn.evterel.app.feature.common.picker")
@StabilityInferred(parameters = 1)
public final class PickerModule {
    public static final int $stable = 0;
}
