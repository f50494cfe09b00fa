package newhome;

/**
 * The progress receiver that ProgressListenerAdapter wraps; it declares no members of its own.
 */
public interface ProgressCallback {
}
