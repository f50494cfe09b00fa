/*
 * A Koin module that uses component scanning to collect the annotated components in the file
 * picker package.
 */
package cn.evterel.app.feature.common.filepicker;

import androidx.compose.runtime.internal.StabilityInferred;

import org.koin.core.annotation.ComponentScan;

@ComponentScan(value={"cn.evterel.app.feature.common.filepicker"})
@org.koin.core.annotation.Module
@StabilityInferred(parameters=1)
public final class FilePickerModule {
    public static final int $stable = 0;
}
