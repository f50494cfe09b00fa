// Stand-in for the Xiaohongshu share SDK's tracker logger type (the SDK can't be had).
package newhome;

public interface SdkLogger {
    void log(String message);
}
