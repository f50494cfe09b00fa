/*
 * Image loading result for a failed request. It holds the request, the throwable that caused the
 * failure and an image that may be null, and equals, hashCode and toString cover all three.
 */
package newhome;

import coil3.Image;
import coil3.request.ImageRequest;
import coil3.request.ImageResult;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult implements ImageResult {

    /**
     * May be null; equals and hashCode both allow that.
     */
    public final Image image;

    public final ImageRequest request;

    public final Throwable throwable;

    public ErrorResult(Image canvasDrawable, ImageRequest request, Throwable throwable) {
        this.image = canvasDrawable;
        this.request = request;
        this.throwable = throwable;
    }

    public Image getImage() {
        return this.image;
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) obj;
        return Intrinsics.areEqual(this.image, errorResult.image) && Intrinsics.areEqual(this.request, errorResult.request) && Intrinsics.areEqual(this.throwable, errorResult.throwable);
    }

    @Override
    public ImageRequest getRequest() {
        return this.request;
    }

    @Override
    public int hashCode() {
        Image canvasDrawable = this.image;
        // Computes (imageHash * 31 + request hash) * 31 + throwable hash, with a null image
        // counting as 0. The request and throwable are dereferenced directly, so both must be
        // non-null.
        return this.throwable.hashCode() + ((this.request.hashCode() + ((canvasDrawable == null ? 0 : canvasDrawable.hashCode()) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "ErrorResult(image=" + this.image + ", request=" + this.request + ", throwable=" + this.throwable + ")";
    }
}
