/*
 * Callback interfaces receiving a JSON object result or a boolean success flag.
 */
package newhome;

public interface ResultCallback {
    void onResult(org.json.JSONObject result);

    public interface BooleanListener {
        void onResult(boolean isSuccess);
    }
}
