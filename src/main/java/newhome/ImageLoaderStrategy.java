package newhome;

import android.content.Context;

/** An image loading engine behind ImageLoaderFacade (Glide first, else Fresco). */
public interface ImageLoaderStrategy {
    void init(Context context);

    void showImage(ImageRequest imageRequest);

    void showImage2(ImageRequest imageRequest);

    void showImageWithContainer(ImageRequest imageRequest);

    void downloadImage(ImageRequest imageRequest);

    void loadGifWithContainer2(ImageRequest imageRequest);
}
