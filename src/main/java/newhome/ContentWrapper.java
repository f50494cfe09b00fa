package newhome;

/**
 * Holds a text string and overrides log with an empty body, so every message is discarded.
 */
public class ContentWrapper extends PlatformLogger {
    public String text;

    public ContentWrapper(String text) {
        this.text = text;
    }

    @Override
    public void log(String message) {
    }
}
