package newhome;

/**
 * The code that the SDK helpers read when they swallow a failure (file hashing, plugin broadcasts,
 * file watching): the failure is dropped and nothing beyond this default code is kept.
 */
public final class ErrorCodes {
    public static final int DEFAULT = 0;

    private ErrorCodes() {
    }
}
