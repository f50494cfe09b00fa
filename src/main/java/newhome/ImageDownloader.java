/*
 * Sends one loader request per URL and collects the bitmaps into an array slot per position,
 * counting down a shared remaining counter. A shared failed flag makes the first failure report
 * once and silences the other results.
 */
package newhome;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Downloads a list of images through the wallet's image loader before they are shown. The listener gets
 * onSuccess once with the images in the order of the URLs, or onError once when any of them fails.
 */
public class ImageDownloader {

    public interface DownloadListener {
        void onError();

        void onSuccess(List<Drawable> result);
    }

    public void download(final Activity activity, List<String> urls, final DownloadListener listener, ViewGroup container) {
        // A null or empty list succeeds at once with an empty list, and the loader is never
        // called.
        if (urls == null || urls.isEmpty()) {
            listener.onSuccess(new ArrayList<Drawable>());
            return;
        }
        final Drawable[] results = new Drawable[urls.size()];
        // One-element arrays let the callbacks change the counter and flag, which every request
        // shares.
        final int[] left = {urls.size()};
        final boolean[] failed = {false};
        for (int i = 0; i < urls.size(); i++) {
            final int index = i;
            ImageLoaderFacade.getInstance().download(ImageRequest.builder().setContext(activity).setUrl(urls.get(i))
                    .setContainer(container).setCallback(new BitmapCallback() {
                        @Override
                        public void onCompleted(Bitmap bitmap) {
                            // A null bitmap counts as a failure.
                            if (bitmap == null) {
                                onFailure(null);
                                return;
                            }
                            // Once a failure has been seen, later bitmaps are dropped and the
                            // counter stays put, so onSuccess never follows onError.
                            if (failed[0]) {
                                return;
                            }
                            results[index] = new BitmapDrawable(activity.getResources(), bitmap);
                            // The last bitmap to arrive fires onSuccess: with 3 URLs the count
                            // goes 3, 2, 1, 0 in any arrival order, and each slot keeps its URL's
                            // position.
                            if (--left[0] == 0) {
                                listener.onSuccess(Arrays.asList(results));
                            }
                        }

                        @Override
                        public void onFailure(Exception e) {
                            if (!failed[0]) {
                                failed[0] = true;
                                listener.onError();
                            }
                        }
                    }).build());
        }
    }
}
