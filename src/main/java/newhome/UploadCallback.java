/*
 * Upload outcome by id: a Uri on success, else codes, message, cause.
 */
package newhome;

import android.net.Uri;

public interface UploadCallback {
    void onUploadComplete(String uploadId, Uri uri);
    void onUploadError(String uploadId, int code, int subCode, String errorMessage, Throwable cause);
}
