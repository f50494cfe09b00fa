// Stand-in for the Xiaohongshu share SDK's share outcome: four share fields kept as given, then
// success, code and message.
package newhome;

public class ShareResult {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean success;
    public final int code;
    public final String message;

    public ShareResult(Object first, Object second, Object third, Object fourth, boolean success, int code, String message) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.success = success;
        this.code = code;
        this.message = message;
    }
}
