/*
 * Picks one of two fixed retry messages for a failed download: a storage-shortage text or a
 * general failure text. toErrorMessage only delegates to downloadErrorMessage, which pulls the
 * P2pFailure out of a DownloadException and tests it. messageOf runs the same test on a P2pFailure
 * directly and returns the caller's fallback instead of the general text. The storage text is
 * chosen for InsufficientStorage, or for SdkInitializeFailed, SdkCreateFailed, SdkStartFailed or
 * SdkTransferFailed carrying code 20.
 */
package newhome;

import cn.evterel.app.feature.common.download.model.DownloadException;

public abstract class DownloadErrorMessages {
    public static final String toErrorMessage(Exception $this$toErrorMessage) {
        return downloadErrorMessage($this$toErrorMessage);
    }

    public static final String downloadErrorMessage(Exception e) {
        P2pFailure error;
        // An exception that is not a DownloadException, or a null e, leaves error null; null fails
        // every instanceof below and yields the general text.
        DownloadException it = e instanceof DownloadException ? (DownloadException) e : null;
        if (it != null) {
            error = it.getError();
        } else {
            error = null;
        }
        boolean z = false;
        if (error instanceof P2pFailure.InsufficientStorage) {
            z = true;
        } else if (error instanceof P2pFailure.SdkInitializeFailed) {
            // The code check applies per variant: SdkStartFailed with code 19 keeps z false and
            // returns the general text, while code 20 returns the storage text.
            if (((P2pFailure.SdkInitializeFailed) error).getCode() == 20) {
                z = true;
            }
        } else if (error instanceof P2pFailure.SdkCreateFailed) {
            if (((P2pFailure.SdkCreateFailed) error).getCode() == 20) {
                z = true;
            }
        } else if (error instanceof P2pFailure.SdkStartFailed) {
            if (((P2pFailure.SdkStartFailed) error).getCode() == 20) {
                z = true;
            }
        } else if (error instanceof P2pFailure.SdkTransferFailed) {
            if (((P2pFailure.SdkTransferFailed) error).getCode() == 20) {
                z = true;
            }
        } else {
            z = false;
        }
        return z ? "存储空间不足，请重试" : "图片下载失败，请重试";
    }

    /**
     * The text a failed download shows: the storage message under the same rule as
     * downloadErrorMessage, else fallback.
     */
    public static final String messageOf(P2pFailure error, String fallback) {
        // A null error fails each instanceof test, so fallback is returned.
        boolean storage = error instanceof P2pFailure.InsufficientStorage
                || (error instanceof P2pFailure.SdkInitializeFailed && ((P2pFailure.SdkInitializeFailed) error).getCode() == 20)
                || (error instanceof P2pFailure.SdkCreateFailed && ((P2pFailure.SdkCreateFailed) error).getCode() == 20)
                || (error instanceof P2pFailure.SdkStartFailed && ((P2pFailure.SdkStartFailed) error).getCode() == 20)
                || (error instanceof P2pFailure.SdkTransferFailed && ((P2pFailure.SdkTransferFailed) error).getCode() == 20);
        return storage ? "存储空间不足，请重试" : fallback;
    }
}
