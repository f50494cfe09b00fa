/*
 * Reads numbers stored in a coil3 request's Options extras; each Key is built with its default,
 * which getExtra returns when the options hold no value for that key.
 */
package newhome;

public abstract class PreferenceReader {
    public static final coil3.Extras.Key defaultIntKey = new coil3.Extras.Key(-1);
    public static final coil3.Extras.Key defaultLongKey = new coil3.Extras.Key(-1L);
    public static final coil3.Extras.Key defaultDoubleKey = new coil3.Extras.Key(-1.0);
    public static final coil3.Extras.Key secondIntKey = new coil3.Extras.Key(2);

    public static final int readInt(coil3.request.Options options) {
        // The value is read as a Number and narrowed by intValue, so a stored value of another
        // numeric type still converts.
        return ((Number) coil3.ExtrasKt.getExtra(options, defaultIntKey)).intValue();
    }

    public static final int readSecondInt(coil3.request.Options options) {
        return ((Number) coil3.ExtrasKt.getExtra(options, secondIntKey)).intValue();
    }

    public static final long readLong(coil3.request.Options options) {
        return ((Number) coil3.ExtrasKt.getExtra(options, defaultLongKey)).longValue();
    }

    public static final double readDouble(coil3.request.Options options) {
        return ((Number) coil3.ExtrasKt.getExtra(options, defaultDoubleKey)).doubleValue();
    }
}
