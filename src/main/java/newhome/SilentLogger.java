/*
 * Swallows log calls: log takes a tag and a message and does nothing.
 */
package newhome;

public abstract class SilentLogger {
    public static void log(String tag, String message) {
    }
}
