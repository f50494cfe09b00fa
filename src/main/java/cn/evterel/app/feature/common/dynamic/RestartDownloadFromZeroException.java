/*
 * Package-private unchecked exception with no message, so it can only be thrown and caught inside
 * this package.
 */
package cn.evterel.app.feature.common.dynamic;

final class RestartDownloadFromZeroException extends IllegalStateException {
    public RestartDownloadFromZeroException() {
    }
}
