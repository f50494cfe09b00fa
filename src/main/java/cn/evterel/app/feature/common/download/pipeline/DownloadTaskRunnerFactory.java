/*
 * Koin singleton that holds one shared ResultFetcher and builds a DownloadTaskRunner for each
 * request. Every runner it creates gets the same engine, while the request and the reporter change
 * from call to call.
 */
package cn.evterel.app.feature.common.download.pipeline;

import androidx.compose.runtime.internal.StabilityInferred;

import newhome.FeatureCallback;
import newhome.P2pDownloadRequest;
import newhome.ResultFetcher;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.annotation.Single;

@StabilityInferred(parameters = 0)
@Single
public final class DownloadTaskRunnerFactory {
    public static final int $stable = 8;
    private final ResultFetcher engine;

    public DownloadTaskRunnerFactory(ResultFetcher engine) {
        Intrinsics.checkNotNullParameter(engine, "engine");
        this.engine = engine;
    }

    /**
     * Both arguments are null-checked first, and a new runner is returned on every call, since
     * nothing is cached here.
     */
    public final DownloadTaskRunner create(P2pDownloadRequest request, FeatureCallback reporter) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        return new DownloadTaskRunner(request, reporter, this.engine);
    }
}
