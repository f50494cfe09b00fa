package newhome;

/** A named log channel: the log space ("ubc", "dye-sdk") and the log id within it. */
public class AnalyticsLogger {
    public final String space;
    public final String id;

    public AnalyticsLogger(String space, String id) {
        this.space = space;
        this.id = id;
    }
}
