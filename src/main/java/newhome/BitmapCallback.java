package newhome;

import android.graphics.Bitmap;

/** The answer of an image load: the decoded bitmap, or the failure. */
public interface BitmapCallback {
    void onCompleted(Bitmap bitmap);

    void onFailure(Exception e);
}
