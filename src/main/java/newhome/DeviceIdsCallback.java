package newhome;

/**
 * Two outcomes: onResult carries a result, and onFail carries no detail.
 */
public interface DeviceIdsCallback {
    public void onResult(CallbackResult result);

    public void onFail();
}
