/*
 * Wraps a BitmapCallback so that each completion and each failure is handed to
 * MainThreadUtils.post instead of calling the delegate directly. The bitmap or exception is
 * captured and delivered to the delegate when the posted runnable runs.
 */
package newhome;

import android.graphics.Bitmap;

import com.baidu.wallet.utils.MainThreadUtils;

public class MainThreadBitmapCallback implements BitmapCallback {
    public final BitmapCallback delegate;

    public MainThreadBitmapCallback(BitmapCallback delegate) {
        // Rejecting null here means the posted runnables never dereference a missing delegate.
        if (delegate == null) {
            throw new IllegalArgumentException("delegate cannot be null");
        }
        this.delegate = delegate;
    }

    @Override
    public void onCompleted(final Bitmap bitmap) {
        MainThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                MainThreadBitmapCallback.this.delegate.onCompleted(bitmap);
            }
        });
    }

    @Override
    public void onFailure(final Exception e) {
        MainThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                MainThreadBitmapCallback.this.delegate.onFailure(e);
            }
        });
    }
}
