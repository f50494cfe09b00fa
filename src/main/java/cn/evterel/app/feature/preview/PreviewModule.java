package cn.evterel.app.feature.preview;

import androidx.compose.runtime.internal.StabilityInferred;

import org.koin.core.annotation.ComponentScan;

/**
 * Koin module that scans cn.evterel.app.feature.preview for components. It declares no members of
 * its own.
 */
@org.koin.core.annotation.Module
@ComponentScan("cn.evterel.app.feature.preview")
@StabilityInferred(parameters = 1)
public final class PreviewModule {
    public static final int $stable = 0;
}
