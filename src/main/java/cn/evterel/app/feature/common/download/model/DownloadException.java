/*
 * Checked exception that wraps a P2pFailure, takes its message from the failure's getMessage() and
 * keeps the failure itself available through getError().
 */
package cn.evterel.app.feature.common.download.model;

import androidx.compose.runtime.internal.StabilityInferred;

import newhome.P2pFailure;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class DownloadException extends Exception {
    public static final int $stable = 8;
    private final P2pFailure error;

    public DownloadException(P2pFailure error) {
        super(error.getMessage());
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    public final P2pFailure getError() {
        return this.error;
    }
}
