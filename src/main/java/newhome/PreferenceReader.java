package newhome;

public abstract class PreferenceReader {
    public static final coil3.c.c_2 defaultIntKey = new coil3.c.c_2(-1);
    public static final coil3.c.c_2 defaultLongKey = new coil3.c.c_2(-1L);
    public static final coil3.c.c_2 defaultDoubleKey = new coil3.c.c_2(-1.0);
    public static final coil3.c.c_2 secondIntKey = new coil3.c.c_2(2);

    /**
     * Each reader casts to Number, so any numeric type can be stored under the key; a non-numeric
     * value throws ClassCastException and null throws NullPointerException.
     */
    public static final int readInt(ImageOptions options) {
        return ((Number) coil3.d.b(options, defaultIntKey)).intValue();
    }

    public static final int readSecondInt(ImageOptions options) {
        return ((Number) coil3.d.b(options, secondIntKey)).intValue();
    }

    public static final long readLong(ImageOptions options) {
        return ((Number) coil3.d.b(options, defaultLongKey)).longValue();
    }

    public static final double readDouble(ImageOptions options) {
        return ((Number) coil3.d.b(options, defaultDoubleKey)).doubleValue();
    }
}
