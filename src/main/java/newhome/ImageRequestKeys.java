package newhome;

public abstract class ImageRequestKeys {

    public static final coil3.c.c_2 stringKey = new coil3.c.c_2(null);

    /**
     * The cast throws ClassCastException if the stored value is not a String.
     */
    public static final String getStringValue(ImageRequestOptions imageRequestOptions) {
        return (String) coil3.d.b(imageRequestOptions, stringKey);
    }
}
