package newhome;

/**
 * Receives the outcome of one OAID lookup: the id (with the provider's support and limit flags),
 * a failure code, or the exception that stopped the lookup. SDK-based readers also report the
 * code their initialisation returned.
 */
public interface OaidCallback {
    void onResult(boolean success, String oaid, boolean supported, boolean limited);

    void onFailure(int code, boolean supported, boolean limited);

    void onException(Throwable error);

    default void onInitResult(int code) {
    }
}
