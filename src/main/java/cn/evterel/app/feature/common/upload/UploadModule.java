/*
 * Koin module that scans the upload package for annotated components and supplies one shared
 * UploadConfig, built with its no-argument constructor.
 */
package cn.evterel.app.feature.common.upload;

import androidx.compose.runtime.internal.StabilityInferred;

import newhome.UploadConfig;

import org.koin.core.annotation.ComponentScan;
import org.koin.core.annotation.Single;

@ComponentScan("cn.evterel.app.feature.common.upload")
@StabilityInferred(parameters = 1)
@org.koin.core.annotation.Module
public final class UploadModule {
    public static final int $stable = 0;

    // All four config values at their defaults.
    @Single
    public final UploadConfig provideUploadConfig() {
        return new UploadConfig();
    }
}
