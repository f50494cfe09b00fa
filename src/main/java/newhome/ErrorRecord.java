/*
 * Bundles a tag, a message and an exception with the wall-clock time, in milliseconds, taken when
 * the record is constructed.
 */
package newhome;

public class ErrorRecord {
    public String tag;
    public String message;
    public Exception error;
    public long timestamp;

    public ErrorRecord(String tag, String message, Exception error) {
        this.tag = tag;
        this.message = message;
        this.error = error;
        this.timestamp = System.currentTimeMillis();
    }
}
