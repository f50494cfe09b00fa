/*
 * Exception that wraps a DownloadError, copying its message and cause at construction and keeping
 * the error itself for callers.
 */
package cn.evterel.app.feature.common.upload.model;

import androidx.compose.runtime.internal.StabilityInferred;

import newhome.DownloadError;

@StabilityInferred(parameters = 0)
public final class UploadException extends Exception {
    public static final int $stable = 8;

    private final DownloadError error;

    public UploadException(DownloadError error) {
        // error must be non-null here, because getMessage is called on it before the object
        // exists.
        super(error.getMessage(), error.getCause());
        this.error = error;
    }

    public final DownloadError getError() {
        return this.error;
    }
}
