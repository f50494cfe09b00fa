/*
 * Package-private IllegalStateException with a fixed no-space message and no cause.
 */
package cn.evterel.app.feature.preview.imagevideo.ui;

final class ShareNoSpaceException extends IllegalStateException {
    public ShareNoSpaceException() {
        super("fetch failed: no space");
    }
}
