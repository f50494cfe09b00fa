/*
 * Mutable record of a URL with start and end times, printed in brace form.
 */
package newhome;

public final class WebResourceTiming {
    public String url;

    public long startTime;

    public long endTime;

    @Override
    public final String toString() {
        return "{url\':" + url + "\', startTime:" + startTime + ", endTime:" + endTime + "}";
    }
}
