package newhome;

/**
 * Sends a signed payload as a stream; results arrive through the callback.
 */
public interface StreamingApi {
    Object streaming(String signature, String payload, StreamCallback continuation);
}
