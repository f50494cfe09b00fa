/*
 * Koin singleton that builds one UploadTaskRunner for each upload, joining the given model and
 * progress reporter with shared dependencies. The config and service come from injection. The
 * album data opener is created once in the constructor, so every runner from this factory shares
 * that single opener.
 */
package cn.evterel.app.feature.common.upload.pipeline;

import androidx.compose.runtime.internal.StabilityInferred;

import newhome.AlbumDataOpener;
import newhome.DataOpenerFactory;
import newhome.UploadConfig;
import newhome.UploadModel;
import newhome.ProgressReporter;
import okio.FileSystem;
import newhome.UploadService;

import org.koin.core.annotation.Single;

@StabilityInferred(parameters = 1)
@Single
public final class UploadTaskRunnerFactory {
    public static final int $stable = 0;

    private final AlbumDataOpener albumOpener;
    private final UploadConfig config;

    private final UploadService api;

    public UploadTaskRunnerFactory(UploadConfig config, UploadService api) {
        this.config = config;
        this.api = api;
        // Created once per factory instance, not once per runner.
        this.albumOpener = DataOpenerFactory.createDataOpener();
    }

    public final UploadTaskRunner create(UploadModel model, ProgressReporter reporter) {
        // The sixth argument is the runner's default file system.
        return new UploadTaskRunner(model, reporter, this.config, this.api, this.albumOpener, FileSystem.SYSTEM);
    }
}
