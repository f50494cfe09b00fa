package newhome;

public interface ResultCallback extends BaseCallback {
    /**
     * Single-callback listener that reports success as a boolean.
     */
    public interface BooleanListener {
        void onResult(boolean isSuccess);
    }
}
