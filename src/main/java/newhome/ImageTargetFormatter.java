/*
 * Builds a data-class-style string of the five fields; null values, a null size included, print as
 * "null".
 */
package newhome;

/**
 * The text form of an ImageTarget.
 */
public final class ImageTargetFormatter {
    private ImageTargetFormatter() {
    }

    public static String format(String title, String subtitle, String url, Long size, String tag) {
        return "ImageTarget(title=" + title + ", subtitle=" + subtitle + ", url=" + url + ", size=" + size
                + ", tag=" + tag + ")";
    }
}
