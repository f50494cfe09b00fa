// Stand-in for the one-key login SDK's constants class: Callback2 is the listener its pending
// callbacks are kept as, told the result payload (a JSON string) when one finishes; identifier is
// the id the host registers the SDK under, which nothing here sets ("").
package newhome;

public final class AppConstants {
    public static String identifier = "";

    private AppConstants() {
    }

    public interface Callback2 {
        void onFinish(String result);
    }
}
