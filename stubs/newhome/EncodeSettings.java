// Stand-in for the vendor RTC stack's encoder settings (no registry serves the fork): what an encoder
// is set up with.
package newhome;

public class EncodeSettings {
    public final int width;
    public final int height;
    public final int maxFramerate;

    public EncodeSettings(int numberOfCores, int width, int height, int startBitrate, int maxFramerate,
                          int numberOfSimulcastStreams, boolean automaticResizeOn, Object capabilities) {
        this.width = width;
        this.height = height;
        this.maxFramerate = maxFramerate;
    }
}
