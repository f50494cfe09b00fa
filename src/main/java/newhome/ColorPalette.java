package newhome;

/**
 * A palette of ColorPalettes: five Compose colours (packed Color values, as Java passes them) and
 * an optional sixth entry.
 */
public final class ColorPalette {
    public final long[] colors;
    public final Object extra;

    public ColorPalette(long first, long second, long third, long fourth, long fifth, Object extra) {
        this.colors = new long[]{first, second, third, fourth, fifth};
        this.extra = extra;
    }
}
