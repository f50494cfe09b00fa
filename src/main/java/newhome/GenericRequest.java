package newhome;

/**
 * A page request that the bridge hands to {@link PushCallbacks}; the callbacks read no member of it.
 */
public final class GenericRequest {
}
