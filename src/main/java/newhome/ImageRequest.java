/*
 * Carries the parameters of one image load, assembled through the nested Builder: source URL,
 * placeholders, target views, size, callback, context and container. Callers configure a Builder
 * through its chained setters or its public fields, then build() copies each Builder field into a
 * new ImageRequest through the Builder's static getters. The built request stays mutable, because
 * every field is public and setImageView can retarget it after construction.
 */
package newhome;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;

public class ImageRequest {
    public Drawable placeholder;
    // 占位符的资源ID
    public int placeholderResId = -1;
    public String url;
    public ImageView imageView;
    public SimpleDraweeView draweeView;
    public BitmapCallback callback;
    public Context context;
    public int width;
    public int height;
    public ViewGroup container;

    /**
     * Copies each Builder value through the Builder's static getters at build time. Later changes
     * to the Builder do not reach this request, although views, context and callback remain shared
     * references.
     */
    public ImageRequest(Builder builder) {
        this.url = Builder.getUrl(builder);
        this.placeholderResId = Builder.getPlaceholderResId(builder);
        this.imageView = Builder.getImageView(builder);
        this.draweeView = Builder.getDraweeView(builder);
        this.callback = Builder.getCallback(builder);
        this.context = Builder.getContext(builder);
        this.width = Builder.getWidth(builder);
        this.height = Builder.getHeight(builder);
        this.placeholder = Builder.getPlaceholder(builder);
        this.container = Builder.getContainer(builder);

    }

    /**
     * Returns a fresh Builder with url "", placeholderResId -1, width and height 0, and every
     * object field null.
     */
    public static Builder builder() {
        return new Builder();
    }

    public Context getContext() {
        return context;
    }


    public Drawable getPlaceholder() {
        return placeholder;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public BitmapCallback getCallback() {
        return callback;
    }

    public ViewGroup getContainer() {
        return container;
    }

    // 图片宽度
    public int getWidth() {
        return width;
    }

    // 图片高度
    public int getHeight() {
        return height;
    }

    public int getPlaceholderResId() {
        return placeholderResId;
    }


    public SimpleDraweeView getDraweeView() {
        return draweeView;
    }


    public String getUrl() {
        return url;
    }


    /**
     * Replaces the target ImageView after construction and leaves every other field as it was.
     */
    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }


    public static class Builder {
        /**
         * These defaults carry over unchanged into the built request when no setter is called.
         */
        public String url = "";
        public int placeholderResId = -1; // 占位图
        /**
         * width, height, draweeView and placeholder have no chained setter here, so they reach the
         * request only if assigned directly on these public fields; otherwise they stay 0 or null.
         */
        public int width;
        public int height;
        public ImageView imageView = null;
        public Context context;
        public SimpleDraweeView draweeView;
        public BitmapCallback callback;
        public Drawable placeholder;
        public ViewGroup container;

        /**
         * The ImageRequest constructor reads through these static getters, each of which returns
         * the Builder field as it is.
         */
        public static ImageView getImageView(Builder builder) {
            return builder.imageView;
        }

        public static String getUrl(Builder builder) {
            return builder.url;
        }

        public static int getPlaceholderResId(Builder builder) {
            return builder.placeholderResId;
        }

        public static SimpleDraweeView getDraweeView(Builder builder) {
            return builder.draweeView;
        }

        public static BitmapCallback getCallback(Builder builder) {
            return builder.callback;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static int getWidth(Builder builder) {
            return builder.width;
        }

        public static int getHeight(Builder builder) {
            return builder.height;
        }

        public static Drawable getPlaceholder(Builder builder) {
            return builder.placeholder;
        }

        public static ViewGroup getContainer(Builder builder) {
            return builder.container;
        }

        /**
         * Each call creates a new, independent ImageRequest from the current Builder values, so
         * one Builder can produce several requests.
         */
        public ImageRequest build() {
            return new ImageRequest(this);
        }

        /**
         * Each setter stores its value without checks, including null, and returns this so calls
         * can be chained.
         */
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setPlaceholderResId(int placeholderResId) {
            this.placeholderResId = placeholderResId;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setImageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder setCallback(BitmapCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setContainer(ViewGroup container) {
            this.container = container;
            return this;
        }
    }

}
